/*
 * Spring Integration messaging gateway that turns SFTP list, download, upload and delete into
 * plain method calls. Each method sends its argument as the message payload to the named request
 * channel, and @Header parameters carry the extra directory settings. The gateway is registered
 * only when a bean named fsapSyncSftpRemoteFileTemplate exists.
 */
package com.zalratro.txcontrol.util.transmit;

import java.io.File;
import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.integration.annotation.Gateway;
import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.integration.file.remote.FileInfo;
import org.springframework.messaging.handler.annotation.Header;

@MessagingGateway
@ConditionalOnBean(name = "fsapSyncSftpRemoteFileTemplate")
public interface FsapSyncSftpService {

    @Gateway(requestChannel = "fsapSyncSftpLsChannel")
    List<FileInfo> listFile(String remoteDirectory);

    @Gateway(requestChannel = "fsapSyncSftpDownloadChannel")
    File downloadFiles(String remoteFilePath);

    /**
     * Shares the download channel with the single-argument form and adds a targetLocalDirectory
     * header for the flow to read.
     */
    @Gateway(requestChannel = "fsapSyncSftpDownloadChannel")
    File downloadFiles(String remoteFilePath, @Header("targetLocalDirectory") String targetDirectory);

    @Gateway(requestChannel = "fsapSyncSftpUploadChannel")
    void uploadFile(File file, @Header("remoteDirectory") String remoteDirectory);

    @Gateway(requestChannel = "fsapSyncSftpDeleteChannel")
    boolean deleteFile(String remoteFilePath);

}
