package com.vellarex.customize.bus.http.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLUtils {
    private static final String TAG = "SSLUtils";
    public final static String CERT_ALIAS = "VELLAREX";

    private static ArrayList<Certificate> getCertificatesFromAssets(Context context) {
        ArrayList<Certificate> certificates = new ArrayList<>();
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            String filePath = context.getFilesDir().getAbsolutePath() + File.separator + "certs";
            File parent = new File(filePath);
            if (parent.exists()) {
                File[] files = parent.listFiles();
                if (files == null) {
                    getCertificatesFromAssets(context, certificates, certificateFactory);
                } else {
                    for (File child : files) {
                        if (child.isFile() && child.getName().contains("HTTP-SSL_")) {
                            try {
                                certificates.add(certificateFactory.generateCertificate(new FileInputStream(child)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (certificates.isEmpty()) {
                        getCertificatesFromAssets(context, certificates, certificateFactory);
                    }
                }
            } else {
                getCertificatesFromAssets(context, certificates, certificateFactory);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return null;
        }
        return certificates;
    }

    private static void getCertificatesFromAssets(Context context, ArrayList<Certificate> certificates, CertificateFactory certificateFactory) throws IOException, CertificateException {
        AssetManager am = context.getAssets();
        for (String assert1 : am.list("certs")) {
            certificates.add(certificateFactory.generateCertificate(am.open("certs/" + assert1)));
            Log.i(TAG, "cer name:certs/" + assert1);
        }
        certificates.add(certificateFactory.generateCertificate(DefaultCer.getInputStream("" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "")));
    }


    public static SSLParams getOkHttpClientBuilderWithCerts(Context context) {
        try {
            // 创建一个包含自定义证书的安全套接字层工厂
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null);
            // 将自定义证书添加到信任集中
            ArrayList<Certificate> certificates = getCertificatesFromAssets(context);
            if (certificates != null && !certificates.isEmpty()) {
                for (int i = 0; i < certificates.size(); i++) {
                    trustStore.setCertificateEntry(CERT_ALIAS + i, certificates.get(i));
                }
            }


            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Use the trust manager backed by the custom trust store
            X509TrustManager x509TrustManager = null;
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (x509TrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }


            return new SSLParams(sslSocketFactory, x509TrustManager);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

}
