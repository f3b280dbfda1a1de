/*
 * Builds an SFTP client stack: a host-key-checked session factory, a pooled caching factory over
 * it, a file template and four outbound gateways. The gateways listen on ls, download, upload and
 * delete channels. The session beans exist only when spring.fsapSyncSftp.host is set, and the
 * gateways are conditional on the template bean. Each gateway takes its remote path or files from
 * the message payload. Download and upload resolve directories from the local and remote roots,
 * optionally refined by message headers.
 */
package com.zalratro.txcontrol.config.sftp;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.dump.ExceptionDump;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.sftp.client.SftpClient;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResource;
import org.springframework.expression.common.LiteralExpression;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.integration.expression.FunctionExpression;
import org.springframework.integration.file.filters.FileListFilter;
import org.springframework.integration.file.remote.session.CachingSessionFactory;
import org.springframework.integration.file.remote.session.SessionFactory;
import org.springframework.integration.file.support.FileExistsMode;
import org.springframework.integration.sftp.gateway.SftpOutboundGateway;
import org.springframework.integration.sftp.session.DefaultSftpSessionFactory;
import org.springframework.integration.sftp.session.SftpRemoteFileTemplate;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHandler;

@Configuration()
@Slf4j
public class FsapSyncSftpConfig {

    @Value("${spring.fsapSyncSftp.host:}")
    private String host;

    /**
     * Defaults to 0 when unset; the property must supply the real port.
     */
    @Value("${spring.fsapSyncSftp.port:0}")
    private int port;

    @Value("${spring.fsapSyncSftp.usr:}")
    private String usr;

    @Value("${spring.fsapSyncSftp.pw:}")
    private String pw;

    /**
     * Maximum number of sessions the caching factory keeps open at once.
     */
    @Value("${spring.fsapSyncSftp.poolsize:40}")
    private int poolSize;

    /**
     * Milliseconds a caller waits for a free pooled session.
     */
    @Value("${spring.fsapSyncSftp.timeout:30000}")
    private long timeOut;

    @Value("${spring.fsapSyncSftp.localroot:}")
    private String localRoot;

    /**
     * Fixed remote directory for downloads and a prefix for upload directories.
     */
    @Value("${spring.fsapSyncSftp.remoteroot:}")
    private String remoteRoot;

    /**
     * Known-hosts file used to verify the server key.
     */
    @Value("${spring.fsapSyncSftp.knownhosts:${user.home}/.ssh/known_hosts}")
    private String knownHosts;


    /**
     * Handed to the upload gateway so it can evaluate its expressions.
     */
    @Autowired
    private BeanFactory beanFactory;

    /**
     * 取得 sftp 設定
     *
     * @return DefaultSftpSessionFactory
     */
    @Bean
    @ConditionalOnProperty(name = "spring.fsapSyncSftp.host")
    public DefaultSftpSessionFactory fsapSyncSftpSessionFactory() {
        // The true argument makes every thread share one SSH session.
        DefaultSftpSessionFactory factory = new DefaultSftpSessionFactory(true);
        factory.setHost(host);
        factory.setPort(port);
        factory.setUser(usr);
        try {
            factory.setPassword(pw);
        }catch (Exception e){
            factory.setPassword(pw);
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), ExceptionDump.exception2String(e));
        }

        factory.setAllowUnknownKeys(false);
        Properties jschProps = new Properties();
        jschProps.put("StrictHostKeyChecking", "yes");
        jschProps.put("PreferredAuthentications", "password,gssapi-with-mic,publickey,keyboard-interactive");
        // StrictHostKeyChecking is "yes", so this evaluates to false and a server key missing from
        // knownHosts is rejected.
        factory.setAllowUnknownKeys("no".equals(jschProps.getProperty("StrictHostKeyChecking")));
        factory.setKnownHostsResource(new FileSystemResource(knownHosts));
        return factory;
    }

    /**
     * 取得 CachingSessionFactory
     *
     * @param fsapSyncSftpSessionFactory factory
     * @return CachingSessionFactory
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpSessionFactory")
    public CachingSessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory(
            DefaultSftpSessionFactory fsapSyncSftpSessionFactory) {
        // Wraps the factory in a pool of at most poolSize sessions, 40 by default.
        CachingSessionFactory<SftpClient.DirEntry> cachingSessionFactory = new CachingSessionFactory<>(fsapSyncSftpSessionFactory, poolSize);
        // With every session busy, a request waits up to timeOut, 30000 ms by default, before
        // failing.
        cachingSessionFactory.setSessionWaitTimeout(timeOut);
        return cachingSessionFactory;
    }

    /**
     * 取得 RemoteFileTemplate
     *
     * @param fsapSyncSftpCachingSessionFactory CachingSessionFactory
     * @return RemoteFileTemplate
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpSessionFactory")
    public SftpRemoteFileTemplate fsapSyncSftpRemoteFileTemplate(
            SessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory) {
        return new SftpRemoteFileTemplate(fsapSyncSftpCachingSessionFactory);
    }

    /**
     * 取檔名清單
     *
     * @param fsapSyncSftpCachingSessionFactory sessionFactory
     * @return MessageHandler
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpRemoteFileTemplate")
    @ServiceActivator(inputChannel = "fsapSyncSftpLsChannel")
    public MessageHandler lsHandler(SessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory) {
        // The payload is the remote directory; -dirs adds subdirectories to the listing, which ls
        // otherwise leaves out.
        SftpOutboundGateway sftpOutboundGateway = new SftpOutboundGateway(fsapSyncSftpCachingSessionFactory, "ls", "payload");
        sftpOutboundGateway.setOptions("-dirs");
        return sftpOutboundGateway;
    }

    /**
     * 下載檔案
     *
     * @param fsapSyncSftpCachingSessionFactory sessionFactory
     * @return MessageHandler
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpRemoteFileTemplate")
    @ServiceActivator(inputChannel = "fsapSyncSftpDownloadChannel")
    public MessageHandler downloadHandler(SessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory) {
        SftpOutboundGateway sftpOutboundGateway = new SftpOutboundGateway(fsapSyncSftpCachingSessionFactory, "get", "payload");
        // -P keeps the remote modification time on the local copy, which REPLACE_IF_MODIFIED then
        // compares to decide whether to overwrite.
        sftpOutboundGateway.setOptions("-P");
        sftpOutboundGateway.setFileExistsMode(FileExistsMode.REPLACE_IF_MODIFIED);
        sftpOutboundGateway.setRemoteDirectoryExpression(new LiteralExpression(remoteRoot));
        // The local file takes the payload string as its name.
        sftpOutboundGateway.setFileNameGenerator(message -> message.getPayload().toString());
        sftpOutboundGateway.setLocalDirectoryExpression(new FunctionExpression<Message<?>>(m -> {
            // A missing or empty targetLocalDirectory header falls back to localRoot; a header
            // "/tmp/in" downloads into /tmp/in instead.
            String targetPath = (String) m.getHeaders().get("targetLocalDirectory");
            if (targetPath == null || targetPath.isEmpty()) {
                return new File(localRoot);
            } else {
                return new File(targetPath);
            }
        }));
        // Creates the local directory when it does not exist.
        sftpOutboundGateway.setAutoCreateLocalDirectory(true);
        return sftpOutboundGateway;
    }

    /**
     * 上傳檔案
     *
     * @param fsapSyncSftpCachingSessionFactory sessionFactory
     * @return MessageHandler
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpRemoteFileTemplate")
    @ServiceActivator(inputChannel = "fsapSyncSftpUploadChannel")
    public MessageHandler uploadHandler(SessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory) {
        SftpOutboundGateway sftpOutboundGateway = new SftpOutboundGateway(fsapSyncSftpCachingSessionFactory, "mput", "payload");
        // Plain concatenation: remoteRoot "/data/" and header "in" give "/data/in", no separator
        // is added, and a missing header yields "/data/null".
        sftpOutboundGateway.setRemoteDirectoryExpression(new FunctionExpression<Message<?>>(m -> this.remoteRoot + m.getHeaders().get("remoteDirectory", String.class)));
        sftpOutboundGateway.setFileExistsMode(FileExistsMode.REPLACE);
        sftpOutboundGateway.setAutoCreateDirectory(true);
        // setChmodOctal below replaces this value, so the uploaded files end up with octal 775
        // (rwxrwxr-x).
        sftpOutboundGateway.setChmod(775);
        sftpOutboundGateway.setChmodOctal("775");
        // Accepts every file, in the given order.
        sftpOutboundGateway.setMputFilter(new FileListFilter<File>() {
            @Override
            public List<File> filterFiles(File[] files) {
                List<File> fileList = new ArrayList<>();
                for (File f : files) {
                    fileList.add(f);
                }

                return fileList;
            }
        });
        sftpOutboundGateway.setBeanFactory(beanFactory);
        return sftpOutboundGateway;
    }

    /**
     * 刪除檔案
     *
     * @param fsapSyncSftpCachingSessionFactory sessionFactory
     * @return MessageHandler
     */
    @Bean
    @ConditionalOnBean(name = "fsapSyncSftpRemoteFileTemplate")
    @ServiceActivator(inputChannel = "fsapSyncSftpDeleteChannel")
    public MessageHandler deleteHandler(SessionFactory<SftpClient.DirEntry> fsapSyncSftpCachingSessionFactory) {
        // The payload names the remote file to remove.
        return new SftpOutboundGateway(fsapSyncSftpCachingSessionFactory, "rm", "payload");
    }
}
