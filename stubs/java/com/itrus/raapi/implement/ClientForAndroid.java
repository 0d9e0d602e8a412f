// Stand-in for iTrus's certificate client com.itrus.raapi.implement.ClientForAndroid (not the
// real library): just the members CaManager calls.
package com.itrus.raapi.implement;

import android.content.Context;

import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * The store (PINs, certificates in import order, the user's RSA key) lives in one file in the
 * folder setSystemDBDir names; certificate index "0", "1", ... is the position in that order. Keys,
 * PKCS#10 requests, certificate import, serial numbers, expiry and CMS signatures are real
 * (BouncyCastle); the "P7 enveloped data" is a plain stand-in envelope, Base64 of ENVELOPE_MARKER,
 * the recipient's serial number and the text, because the platform certificate's private key cannot
 * be had. setLicense refuses every licence.
 */
public class ClientForAndroid {

    public static final String ENVELOPE_MARKER = "ITRUS-P7-STANDIN";
    private static final String STORE_FILE = "itrus-store.properties";

    private static ClientForAndroid instance;

    private File store;
    private final Properties data = new Properties();
    /** Certificates in import order: nickname, Base64 DER, Base64 PKCS#8 key or null. */
    private final List<String[]> certs = new ArrayList<String[]>();
    private boolean userVerified;
    private String lastError = "";

    public static synchronized ClientForAndroid getInstance(Context context) {
        if (instance == null) {
            instance = new ClientForAndroid();
        }
        return instance;
    }

    /** The licence check: this stand-in holds no licence key, so it accepts none. */
    public synchronized int setLicense(String license) {
        return fail("licence refused: no valid iTrus licence", 1);
    }

    public synchronized int setSystemDBDir(String dir) {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return fail("cannot use folder " + dir, 1);
        }
        store = new File(folder, STORE_FILE);
        userVerified = false;
        data.clear();
        certs.clear();
        if (store.exists()) {
            try (FileInputStream in = new FileInputStream(store)) {
                data.load(in);
            } catch (Exception e) {
                return fail("cannot read store: " + e, 1);
            }
            for (int i = 0; data.containsKey("cert." + i + ".der"); i++) {
                certs.add(new String[] {data.getProperty("cert." + i + ".nick"),
                        data.getProperty("cert." + i + ".der"), data.getProperty("cert." + i + ".key")});
            }
        }
        return 0;
    }

    /** 0 when the PIN matches, 3 while no user PIN is set, 1 otherwise. */
    public synchronized int verifyUserPIN(String pin) {
        if (store == null) {
            return fail("no store folder set", 1);
        }
        if (!data.containsKey("userPIN")) {
            return fail("user PIN not initialised", 3);
        }
        userVerified = data.getProperty("userPIN").equals(hash(pin));
        return userVerified ? 0 : fail("wrong user PIN", 1);
    }

    public synchronized int setAdminPIN(String oldPIN, String newPIN) {
        if (store == null || !data.getProperty("adminPIN", hash("")).equals(hash(oldPIN))) {
            return fail("wrong admin PIN", 1);
        }
        data.setProperty("adminPIN", hash(newPIN));
        return save();
    }

    public synchronized int initUserPIN(String adminPIN, String userPIN) {
        if (store == null || !data.getProperty("adminPIN", "").equals(hash(adminPIN))) {
            return fail("wrong admin PIN", 1);
        }
        data.setProperty("userPIN", hash(userPIN));
        return save();
    }

    /** Makes a new RSA key pair (kept until its certificate is imported) and its PKCS#10 request. */
    public synchronized String genCSR(String userPIN, String oldAppPIN, String newAppPIN,
            String challenge, int keyLength, String algorithm) {
        if (!userVerified) {
            fail("user PIN not verified", 1);
            return "";
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
            generator.initialize(keyLength);
            KeyPair keys = generator.generateKeyPair();
            byte[] csr = new JcaPKCS10CertificationRequestBuilder(new X500Name("CN=itrus client"), keys.getPublic())
                    .addAttribute(PKCSObjectIdentifiers.pkcs_9_at_challengePassword, new DERPrintableString(challenge))
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())).getEncoded();
            data.setProperty("pendingKey", b64(keys.getPrivate().getEncoded()));
            data.setProperty("pendingPublic", b64(keys.getPublic().getEncoded()));
            return save() == 0 ? b64(csr) : "";
        } catch (Exception e) {
            fail("genCSR: " + e, 1);
            return "";
        }
    }

    public synchronized String getLastErrInfo() {
        return lastError;
    }

    /** Checks a detached CMS signature made by the certificate at the index. 0 when valid. */
    public synchronized int verifyMessage(String message, String signature, String index,
            String hashAlgorithm, int type) {
        X509Certificate cert = cert(index);
        try {
            CMSSignedData signed = new CMSSignedData(
                    new CMSProcessableByteArray(message.getBytes(StandardCharsets.UTF_8)), unb64(signature));
            for (SignerInformation signer : signed.getSignerInfos().getSigners()) {
                if (cert != null && signer.getSID().getSerialNumber().equals(cert.getSerialNumber())
                        && signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
                    return 0;
                }
            }
            return fail("signature not valid", 1);
        } catch (Exception e) {
            return fail("verifyMessage: " + e, 1);
        }
    }

    /** Detached CMS signature (with the signer's certificate) by the certificate at the index. */
    public synchronized String signMessage(String message, String index, String hashAlgorithm, int type) {
        X509Certificate cert = cert(index);
        String key = cert == null ? null : certs.get(Integer.parseInt(index))[2];
        if (!userVerified || cert == null || key == null) {
            fail("no usable signing certificate " + index, 1);
            return "";
        }
        try {
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(unb64(key)));
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                    new JcaDigestCalculatorProviderBuilder().build())
                    .build(new JcaContentSignerBuilder(hashAlgorithm + "withRSA").build(privateKey), cert));
            generator.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
            return b64(generator.generate(new CMSProcessableByteArray(message.getBytes(StandardCharsets.UTF_8)),
                    false).getEncoded());
        } catch (Exception e) {
            fail("signMessage: " + e, 1);
            return "";
        }
    }

    /** Whole days until the certificate's notAfter (0 or less once expired); -1 when there is none. */
    public synchronized int certExpireRemind(String index) {
        X509Certificate cert = cert(index);
        if (cert == null) {
            return fail("no certificate " + index, -1);
        }
        return (int) Math.floorDiv(cert.getNotAfter().getTime() - System.currentTimeMillis(), 86400000L);
    }

    public synchronized String encryptMessageWithP7EnvelopedData(String message, String index) {
        X509Certificate cert = cert(index);
        if (cert == null) {
            fail("no certificate " + index, 1);
            return "";
        }
        return b64((ENVELOPE_MARKER + "\n" + cert.getSerialNumber().toString(16) + "\n" + message)
                .getBytes(StandardCharsets.UTF_8));
    }

    public synchronized String decryptMessageWithP7EnvelopedData(String message, String index) {
        X509Certificate cert = cert(index);
        try {
            String[] parts = new String(unb64(message), StandardCharsets.UTF_8).split("\n", 3);
            if (cert != null && parts.length == 3 && parts[0].equals(ENVELOPE_MARKER)
                    && parts[1].equals(cert.getSerialNumber().toString(16))) {
                return parts[2];
            }
        } catch (IllegalArgumentException e) {
            // not Base64: falls through
        }
        fail("envelope not for certificate " + index, 1);
        return "";
    }

    public synchronized String getCertSerialNumber(String index) {
        X509Certificate cert = cert(index);
        return cert == null ? "" : cert.getSerialNumber().toString(16).toUpperCase();
    }

    public synchronized int deleteCertBySerialNumber(String serialNumber) {
        for (int i = 0; i < certs.size(); i++) {
            if (getCertSerialNumber(String.valueOf(i)).equalsIgnoreCase(serialNumber)) {
                certs.remove(i);
                return save();
            }
        }
        return fail("no certificate with serial number " + serialNumber, 1);
    }

    public synchronized int importCertWithNickname(String certBase64, String nickname) {
        return add(certBase64, nickname, null);
    }

    /** Imports the user's certificate; it must belong to the key pair made by genCSR. */
    public synchronized int importCert(String certBase64) {
        try {
            X509Certificate cert = parse(certBase64);
            if (!b64(cert.getPublicKey().getEncoded()).equals(data.getProperty("pendingPublic"))) {
                return fail("certificate does not match the generated key", 1);
            }
            X500Name subject = new JcaX509CertificateHolder(cert).getSubject();
            String nickname = subject.getRDNs(BCStyle.CN).length > 0
                    ? IETFUtils.valueToString(subject.getRDNs(BCStyle.CN)[0].getFirst().getValue()) : subject.toString();
            int ret = add(certBase64, nickname, data.getProperty("pendingKey"));
            if (ret == 0) {
                data.remove("pendingKey");
                data.remove("pendingPublic");
                ret = save();
            }
            return ret;
        } catch (Exception e) {
            return fail("importCert: " + e, 1);
        }
    }

    public synchronized String getCertNickName(String index) {
        int i = Integer.parseInt(index);
        return i < certs.size() ? certs.get(i)[0] : "";
    }

    /**
     * Nicknames of the certificates whose issuer and subject contain the given texts and whose
     * serial number is the given one (empty matches all). The two numeric filters are not used here.
     */
    public synchronized String[] filterCert(String issuer, String subject, String serialNumber,
            int filter1, int filter2) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < certs.size(); i++) {
            X509Certificate cert = cert(String.valueOf(i));
            if (cert.getIssuerX500Principal().getName().contains(issuer)
                    && cert.getSubjectX500Principal().getName().contains(subject)
                    && (serialNumber.isEmpty() || getCertSerialNumber(String.valueOf(i)).equalsIgnoreCase(serialNumber))) {
                names.add(getCertNickName(String.valueOf(i)));
            }
        }
        return names.toArray(new String[0]);
    }

    private int add(String certBase64, String nickname, String key) {
        if (store == null) {
            return fail("no store folder set", 1);
        }
        try {
            X509Certificate cert = parse(certBase64);
            for (int i = certs.size() - 1; i >= 0; i--) {
                if (cert(String.valueOf(i)).getSerialNumber().equals(cert.getSerialNumber())) {
                    certs.remove(i);
                }
            }
            certs.add(new String[] {nickname, b64(cert.getEncoded()), key});
            return save();
        } catch (Exception e) {
            return fail("import: " + e, 1);
        }
    }

    private X509Certificate cert(String index) {
        int i = Integer.parseInt(index);
        try {
            return i < certs.size() ? parse(certs.get(i)[1]) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static X509Certificate parse(String base64) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(unb64(base64)));
    }

    private int save() {
        for (Object key : new ArrayList<Object>(data.keySet())) {
            if (key.toString().startsWith("cert.")) {
                data.remove(key);
            }
        }
        for (int i = 0; i < certs.size(); i++) {
            data.setProperty("cert." + i + ".nick", certs.get(i)[0]);
            data.setProperty("cert." + i + ".der", certs.get(i)[1]);
            if (certs.get(i)[2] != null) {
                data.setProperty("cert." + i + ".key", certs.get(i)[2]);
            }
        }
        try (FileOutputStream out = new FileOutputStream(store)) {
            data.store(out, "iTrus client stand-in store");
            return 0;
        } catch (Exception e) {
            return fail("cannot write store: " + e, 1);
        }
    }

    private int fail(String error, int code) {
        lastError = error;
        return code;
    }

    private static String hash(String pin) {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] unb64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
