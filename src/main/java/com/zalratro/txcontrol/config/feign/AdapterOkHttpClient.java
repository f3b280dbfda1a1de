/*
 * Builds an OkHttpClient whose TLS client key and trusted certificates both come from one keystore
 * file, described by a map with path, password and type entries. The loaded store feeds both a
 * KeyManagerFactory and a TrustManagerFactory, and the client uses the socket factory of a TLS
 * SSLContext built from them.
 */
package com.zalratro.txcontrol.config.feign;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 依 fcb-framework.tls.keystore 設定 (path, password, type) 建立 TLS 的 OkHttpClient
 */
public final class AdapterOkHttpClient {

	private AdapterOkHttpClient() {
	}

	public static OkHttpClient createClient(Map<String, String> keyStores)
			throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException,
			KeyManagementException {
		char[] password = keyStores.getOrDefault("password", "").toCharArray();
		// Falls back to the JVM's default keystore type when the map has no type entry.
		KeyStore keyStore = KeyStore.getInstance(keyStores.getOrDefault("type", KeyStore.getDefaultType()));
		// The path entry is required; try-with-resources closes the stream even if loading fails.
		try (InputStream in = new FileInputStream(keyStores.get("path"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		try {
			// The same password unlocks the store and its private keys; a key that cannot be
			// recovered is rethrown as KeyStoreException, so callers handle one exception type.
			kmf.init(keyStore, password);
		} catch (UnrecoverableKeyException e) {
			throw new KeyStoreException(e);
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keyStore);
		// OkHttp needs the X509TrustManager passed next to the socket factory, so the first
		// manager from the default algorithm is taken.
		X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), trustManager).build();
	}
}
