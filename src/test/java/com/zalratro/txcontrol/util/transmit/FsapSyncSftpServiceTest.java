/*
 * Runs an embedded SFTP server and checks FsapSyncSftpService against it. The server is started
 * inside the static property hook, before the Spring context is built. Its port, credentials,
 * known_hosts file and local and remote roots are then passed to the service as properties. The
 * static dir and sftp are shared by both tests. One test round-trips a file through upload, list,
 * download and delete; the other checks that a host key absent from known_hosts makes getSession
 * fail.
 */
package com.zalratro.txcontrol.util.transmit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zalratro.txcontrol.config.sftp.FsapSyncSftpConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.integration.file.remote.FileInfo;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

/** J11: FsapSyncSftpService against Apache MINA SSHD's SFTP server (the FSAP SFTP stand-in). */
@SpringBootTest(properties = { "grpc.server.port=50180", "grpc.serverSecLi[0].port=50181" })
class FsapSyncSftpServiceTest {

	// Static so the static property hook, which runs before the context exists, can use it.
	@TempDir
	static Path dir;

	static SshServer sftp;

	@Autowired
	FsapSyncSftpService service;

	@DynamicPropertySource
	static void sftpServer(DynamicPropertyRegistry registry) throws IOException, GeneralSecurityException {
		// The virtual filesystem is rooted at dir/remote, so the remote path /fsap maps to
		// dir/remote/fsap, which must exist before the service uses it.
		Files.createDirectories(dir.resolve("remote/fsap"));
		sftp = SshServer.setUpDefaultServer();
		sftp.setHost("localhost");
		// Port 0 lets the system pick a free port, so the real port is only known after start and
		// is read with getPort.
		sftp.setPort(0);
		sftp.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		sftp.setPasswordAuthenticator((usr, pw, session) -> "fsap".equals(usr) && "secret".equals(pw));
		sftp.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		sftp.setFileSystemFactory(new VirtualFileSystemFactory(dir.resolve("remote")));
		sftp.start();
		// the server's host key, as ssh-keyscan would list it
		Files.writeString(dir.resolve("known_hosts"), "[localhost]:" + sftp.getPort() + " "
				+ PublicKeyEntry.toString(sftp.getKeyPairProvider().loadKeys(null).iterator().next().getPublic()) + "\n");
		registry.add("spring.fsapSyncSftp.knownhosts", () -> dir.resolve("known_hosts").toString());
		registry.add("spring.fsapSyncSftp.host", () -> "localhost");
		registry.add("spring.fsapSyncSftp.port", sftp::getPort);
		registry.add("spring.fsapSyncSftp.usr", () -> "fsap");
		registry.add("spring.fsapSyncSftp.pw", () -> "secret");
		registry.add("spring.fsapSyncSftp.localroot", () -> dir.resolve("local").toString());
		// The service resolves uploads against this root, so uploadFile(file, "/in") lands in
		// dir/remote/fsap/in.
		registry.add("spring.fsapSyncSftp.remoteroot", () -> "/fsap");
	}

	@AfterAll
	static void stop() throws IOException {
		sftp.stop(true);
	}

	@Test
	void uploadListDownloadDelete() throws IOException {
		File file = Files.writeString(dir.resolve("sync.txt"), "FSAP sync data").toFile();
		// The upload target is relative to remoteroot, while the list, download and delete calls
		// below take full remote paths starting with /fsap.
		service.uploadFile(file, "/in");
		assertThat(dir.resolve("remote/fsap/in/sync.txt")).hasContent("FSAP sync data");

		assertThat(service.listFile("/fsap/in")).extracting(FileInfo::getFilename).contains("sync.txt");

		// The one-argument form downloads into localroot; the two-argument form downloads into the
		// given directory, and both keep the file name.
		File toLocalRoot = service.downloadFiles("/fsap/in/sync.txt");
		assertThat(toLocalRoot.toPath()).isEqualTo(dir.resolve("local/sync.txt")).hasContent("FSAP sync data");
		File toTarget = service.downloadFiles("/fsap/in/sync.txt", dir.resolve("target").toString());
		assertThat(toTarget.toPath()).isEqualTo(dir.resolve("target/sync.txt")).hasContent("FSAP sync data");

		assertThat(service.deleteFile("/fsap/in/sync.txt")).isTrue();
		assertThat(dir.resolve("remote/fsap/in/sync.txt")).doesNotExist();
	}

	@Test
	void hostKeyNotInKnownHostsIsRefused() throws IOException {
		// The config is built outside Spring, so its fields are set by reflection.
		FsapSyncSftpConfig config = new FsapSyncSftpConfig();
		ReflectionTestUtils.setField(config, "host", "localhost");
		ReflectionTestUtils.setField(config, "port", sftp.getPort());
		ReflectionTestUtils.setField(config, "usr", "fsap");
		ReflectionTestUtils.setField(config, "pw", "secret");
		// The known-hosts file is empty, so the server's key cannot match any entry.
		ReflectionTestUtils.setField(config, "knownHosts", Files.writeString(dir.resolve("other_hosts"), "").toString());
		assertThatThrownBy(() -> config.fsapSyncSftpSessionFactory().getSession()).isInstanceOf(IllegalStateException.class);
	}
}
