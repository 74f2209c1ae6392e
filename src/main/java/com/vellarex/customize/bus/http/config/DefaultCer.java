/*
 * Holds one PEM-encoded certificate as a string constant. It also turns any certificate text into
 * an in-memory InputStream, so it can be read by APIs that take a stream instead of a string.
 */
package com.vellarex.customize.bus.http.config;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class DefaultCer {
    public static final String cer =
            "-----BEGIN CERTIFICATE-----\n" +
                    "MIIHjjCCBXagAwIBAgIQCuSSOtSAo7ovGGPP5ws7JzANBgkqhkiG9w0BAQsFADBc\n" +
                    "MQswCQYDVQQGEwJVUzEXMBUGA1UEChMORGlnaUNlcnQsIEluYy4xNDAyBgNVBAMT\n" +
                    "K1JhcGlkU1NMIEdsb2JhbCBUTFMgUlNBNDA5NiBTSEEyNTYgMjAyMiBDQTEwHhcN\n" +
                    "MjMwNTMwMDAwMDAwWhcNMjQwNjIwMjM1OTU5WjAWMRQwEgYDVQQDDAsqLjE2YnVz\n" +
                    "Lm5ldDCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALP06LtV4mbl4eA7\n" +
                    "/OAB6pYelXcvt0FzaF6vvSKUHaq+8ihhX20oc7F/d1gx40WJ++Y7EuK9UcliQxLk\n" +
                    "TRZyxiSCqog16j7SbYdFbY8sLDself9C1X31sYTtZNyyZFQ4l+vEzq81C8LclZT5\n" +
                    "MGKBrFhB39W6R+3Y4pYAwzD8p6BbyjXABUi7CIkSNQRqGd2V7/SD0csSTM/Wd3t7\n" +
                    "fgIcVSBI+++Bg4rkMtixKYAI0t2u8iw4lLiZ10nu1VvLt/8XBVZqYFO2qUfmAB3z\n" +
                    "/aygxHGLpuMgkNkqZyPjtJWtAN6x+JmVOpyVGyQGBgOr6PHc0ugBJ3JUSdw6ZHUK\n" +
                    "bsR9h70CAwEAAaOCA5AwggOMMB8GA1UdIwQYMBaAFPCchf2in32PyWi71dSJTR2+\n" +
                    "05D/MB0GA1UdDgQWBBQf6pVZbGV7x+1nkj4DfpXUA7KUizAhBgNVHREEGjAYggsq\n" +
                    "LjE2YnVzLm5ldIIJMTZidXMubmV0MA4GA1UdDwEB/wQEAwIFoDAdBgNVHSUEFjAU\n" +
                    "BggrBgEFBQcDAQYIKwYBBQUHAwIwgZ8GA1UdHwSBlzCBlDBIoEagRIZCaHR0cDov\n" +
                    "L2NybDMuZGlnaWNlcnQuY29tL1JhcGlkU1NMR2xvYmFsVExTUlNBNDA5NlNIQTI1\n" +
                    "NjIwMjJDQTEuY3JsMEigRqBEhkJodHRwOi8vY3JsNC5kaWdpY2VydC5jb20vUmFw\n" +
                    "aWRTU0xHbG9iYWxUTFNSU0E0MDk2U0hBMjU2MjAyMkNBMS5jcmwwPgYDVR0gBDcw\n" +
                    "NTAzBgZngQwBAgEwKTAnBggrBgEFBQcCARYbaHR0cDovL3d3dy5kaWdpY2VydC5j\n" +
                    "b20vQ1BTMIGHBggrBgEFBQcBAQR7MHkwJAYIKwYBBQUHMAGGGGh0dHA6Ly9vY3Nw\n" +
                    "LmRpZ2ljZXJ0LmNvbTBRBggrBgEFBQcwAoZFaHR0cDovL2NhY2VydHMuZGlnaWNl\n" +
                    "cnQuY29tL1JhcGlkU1NMR2xvYmFsVExTUlNBNDA5NlNIQTI1NjIwMjJDQTEuY3J0\n" +
                    "MAkGA1UdEwQCMAAwggF/BgorBgEEAdZ5AgQCBIIBbwSCAWsBaQB2AO7N0GTV2xrO\n" +
                    "xVy3nbTNE6Iyh0Z8vOzew1FIWUZxH7WbAAABiGqR300AAAQDAEcwRQIhAP17FjK/\n" +
                    "P9rje6qlNLLFWyxE6lT/cunQQodOUC2h18SmAiBDRenw6DT1jaIQswNItm9wsnGC\n" +
                    "hqOKtjZGRCa1w7EAMAB2AEiw42vapkc0D+VqAvqdMOscUgHLVt0sgdm7v6s52IRz\n" +
                    "AAABiGqR34sAAAQDAEcwRQIhAK6vPwqk6CIRk95a8ql7cdocRD0et62QsDHKPAz7\n" +
                    "JrOdAiAFyuWhFMgnSa9yZVoxrOl5aqG0MZwgqi822Ta1OxhxNgB3ANq2v2s/tbYi\n" +
                    "n5vCu1xr6HCRcWy7UYSFNL2kPTBI1/urAAABiGqR33MAAAQDAEgwRgIhAJwc1bFb\n" +
                    "l+M7ZVoet2yeEWDKg9L78qaaEWFJL9r1d0uCAiEAvKvZ5+m0CnYyXBf41ZKHrQ/A\n" +
                    "TOiXl9pfAm+9PPibNvMwDQYJKoZIhvcNAQELBQADggIBAB/JmE2CXFndpc1R3MHF\n" +
                    "PRM4tDxc+Pq0uD05ehxdVdkUL0X4iALUCV5D6ki4Ktn+Y4iSgqqIS7AR4carPd1k\n" +
                    "PXfjczAmQ9IEynGMKfH6V6k3M0u/Dj/HDVpQHELhlmyMRHde4RBXdHcc8H/QRWbS\n" +
                    "WyAN1ncrzIA2vsY+zNwaHOwvLgwF+0t6xH3xcYZjmfJvzMsdG1mJjeJdzDJMzMSy\n" +
                    "T7LKTtuciNwQenN9swerPAOVDmiJDj73aWDIjQhb1swJNExPbT0ylEuTXuk9eVAC\n" +
                    "S5frIq0CwgU33N5/2IDOJPNxolxnEr5gpwBGVcWzAud1q5eaHQiW9G2iicZu45KU\n" +
                    "DU//wpN8G9OmekX8wVZUNP6cznPEoSQrOlwmHvDmRNwP62L4uvwRDUUzfloJneH5\n" +
                    "gvVIvgkD//305sTGXInQdolFbsmCV14QrL+DwCOTNhW0fNw4oW/oCJgxB932iwqf\n" +
                    "tFGYHrwDjjJf6W3VGt2FXYYUnQswCvQgsOwjNW91EhAlKaGJ/0K+uuGC/0a4J27h\n" +
                    "I7ANgRFDtvr7Rb8+qKaDuK3eWELegjTaUxlb0m0Zi6cvY7fb6GDDBG0AKJT8dWhD\n" +
                    "y8s8u6nTrc9eRxg4hOtYkXXedNA0X64lp4diu6RaRyNgblRZVgO6EJZVb5y1tjHx\n" +
                    "J4jGLnCurLNObAklsKn7xbH0\n" +
                    "-----END CERTIFICATE-----\n";

    /**
     * Uses the platform default charset. A null argument throws NullPointerException.
     */
    public static InputStream getInputStream(String certificate) {
        byte[] bytes = certificate.getBytes();
        return new ByteArrayInputStream(bytes);
    }
}
