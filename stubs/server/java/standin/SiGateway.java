// Stand-in for the SI gateway (not the real one).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code caCertApplyAction} opens the stand-in envelope, checks the card number and password
 * against the accounts and issues a certificate for the CSR from this stand-in's own CA (made at
 * start). {@code sdkCallAction} opens the envelope, checks the CMS signature against a certificate
 * this CA issued to the account (login-type transactions name the account in indata, the others by
 * their sdklogin token), then answers sdklogin, sdkcheckcode (the code is printed as the SMS
 * stand-in), sdkreg, sdkchangetel, and every other transaction from {@link DataStore#answer}.
 */
public class SiGateway {

    /** sdklogin's answer code for an account without a phone: the app shows its bind-phone form. */
    public static final String NO_PHONE_CODE = "2";
    /** Answer code for a missing or unknown token. */
    public static final String TOKEN_INVALID_CODE = "-3";

    private static final String ENVELOPE_MARKER = "ITRUS-P7-STANDIN";
    private static final long DAY = 86400000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final KeyPair caKeys;
    private static final X509Certificate caCert;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            caKeys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=CDSI Stand-in CA");
            caCert = sign(new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(System.currentTimeMillis() - DAY),
                    new Date(System.currentTimeMillis() + 3650 * DAY), name, caKeys.getPublic()));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static String handle(String action, Map<String, String> form) throws Exception {
        JsonObject request = open(form.get("inputString"));
        if (request == null) {
            return DataStore.error("-1", "数字信封无法解开");
        }
        if (action.equals("caCertApplyAction")) {
            return applyCertificate(request);
        }
        if (action.equals("sdkCallAction")) {
            return call(request, form.get("inputString"), form.get("signData"));
        }
        return DataStore.error("-1", "未知的请求");
    }

    /** The last SMS code sent to the phone (the SMS stand-in), or null. */
    public static String lastCode(String tel) {
        return codes.get(tel);
    }

    /** Issues a certificate for a Base64 PKCS#10 request, valid for the given days (negative: expired). */
    public static String issue(String csrBase64, String aac001, int days) throws Exception {
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(csrBase64));
        long notAfter = System.currentTimeMillis() + days * DAY;
        return Base64.getEncoder().encodeToString(sign(new JcaX509v3CertificateBuilder(caCert,
                new BigInteger(64, RANDOM), new Date(Math.min(System.currentTimeMillis(), notAfter) - DAY),
                new Date(notAfter), new X500Name("CN=" + aac001),
                new JcaPKCS10CertificationRequest(csr).getPublicKey())).getEncoded());
    }

    private static String applyCertificate(JsonObject request) throws Exception {
        String aac001 = text(request, "aac001");
        if (!passwordMatches(aac001, text(request, "password"))) {
            return DataStore.error("-1", "社保卡编号或查询密码错误");
        }
        PKCS10CertificationRequest csr;
        try {
            csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(text(request, "csr")));
            if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()))) {
                return DataStore.error("-1", "证书请求无效");
            }
        } catch (Exception e) {
            return DataStore.error("-1", "证书请求无效");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "1");
        answer.addProperty("message", "成功");
        answer.addProperty("certBuf", issue(text(request, "csr"), aac001, 365));
        return answer.toString();
    }

    private static String call(JsonObject request, String inputString, String signData) {
        String jybh = text(request, "jybh");
        JsonObject indata = request.has("indata") && request.get("indata").isJsonObject()
                ? request.getAsJsonObject("indata") : new JsonObject();
        boolean loginType = jybh.equals("sdklogin") || jybh.equals("sdkcheckcode")
                || jybh.equals("sdkreg") || jybh.equals("sdkchangetel");
        String aac001 = loginType ? text(indata, "aac001") : tokens.get(text(request, "token"));
        if (aac001 == null) {
            return DataStore.error(TOKEN_INVALID_CODE, "登录已失效，请重新登录");
        }
        if (!signedBy(aac001, inputString, signData)) {
            return DataStore.error("-1", "签名验证失败");
        }
        if (!loginType) {
            return DataStore.answer(jybh, indata);
        }
        if (!passwordMatches(aac001, text(indata, "password"))) {
            return DataStore.error("-1", "社保卡编号或查询密码错误");
        }
        JsonObject account = DataStore.accounts().getAsJsonObject(aac001);
        String tel = text(indata, "tel");
        switch (jybh) {
            case "sdklogin":
                return text(account, "tel").isEmpty()
                        ? DataStore.error(NO_PHONE_CODE, "该账号尚未绑定手机号码，请先绑定") : loggedIn(aac001, account);
            case "sdkcheckcode":
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                codes.put(tel, code);
                System.out.println("[SMS stand-in] to " + tel + ": 验证码 " + code);
                return DataStore.error("1", "验证码已发送");
            default:
                if (!text(indata, "checkcode").equals(codes.get(tel))) {
                    return DataStore.error("-1", "验证码错误");
                }
                codes.remove(tel);
                account.addProperty("tel", tel);
                return jybh.equals("sdkreg") ? loggedIn(aac001, account) : DataStore.error("1", "手机号码修改成功");
        }
    }

    private static String loggedIn(String aac001, JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, aac001);
        JsonObject output = new JsonObject();
        output.addProperty("aac001", aac001);
        for (String key : new String[] {"aac002", "aac003", "tel"}) {
            output.addProperty(key, text(account, key));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "1");
        answer.addProperty("message", "登录成功");
        answer.addProperty("token", token);
        answer.add("output", output);
        return answer.toString();
    }

    private static boolean passwordMatches(String aac001, String password) {
        JsonObject account = DataStore.accounts().getAsJsonObject(aac001);
        return account != null && text(account, "password").equals(password);
    }

    /** A CMS signature over the envelope, by a valid certificate this CA issued to the account. */
    private static boolean signedBy(String aac001, String inputString, String signData) {
        try {
            CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(
                    inputString.getBytes(StandardCharsets.UTF_8)), Base64.getMimeDecoder().decode(signData));
            for (SignerInformation signer : signed.getSignerInfos().getSigners()) {
                for (Object match : signed.getCertificates().getMatches(signer.getSID())) {
                    X509CertificateHolder holder = (X509CertificateHolder) match;
                    X509Certificate cert = new JcaX509CertificateConverter().getCertificate(holder);
                    cert.verify(caKeys.getPublic());
                    cert.checkValidity();
                    if (holder.getSubject().equals(new X500Name("CN=" + aac001))
                            && signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // not a valid signature: falls through
        }
        return false;
    }

    private static JsonObject open(String envelope) {
        try {
            String[] parts = new String(Base64.getMimeDecoder().decode(envelope), StandardCharsets.UTF_8).split("\n", 3);
            return parts.length == 3 && parts[0].equals(ENVELOPE_MARKER)
                    ? JsonParser.parseString(parts[2]).getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static X509Certificate sign(JcaX509v3CertificateBuilder builder) throws Exception {
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
    }

    private static String text(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
