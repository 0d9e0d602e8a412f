/*
 * Singleton wrapper around ClientForAndroid that keeps one certificate store per account under
 * filesDir/itruscadb/<account hash>. initializeClient must run first for an account: it sets the
 * license, points the client at that directory and verifies the user PIN, and repeats this only
 * when the account key changes. The other methods then encrypt, sign, verify and decrypt, list and
 * import certificates, check expiry and delete the personal certificate, each calling the shared
 * client with a selector string "0" or "1". Client errors are read back through getLastError.
 */
package com.pelronor.si.cd.ca;

import android.content.Context;
import android.text.TextUtils;

import com.itrus.raapi.implement.ClientForAndroid;
import com.pelronor.si.cd.util.AppLog;
import com.pelronor.si.cd.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * CA管理器只能被CdSi使用在调用前请确保CA已经成功加载<code>ClientForAndroid</code>
 * 提供几个方法由<code>CdSi</code>控制调用来实现数字证书接口。
 * 
 */
public class CaManager {
	/**
	 * Base64 certificate that importCertificate loads under the nickname cdsiyh.
	 */
	private String certificateBase64 = "MIIEeDCCA+GgAwIBAgIUDT0dlJ3i0wv6KfjVDBZ6V4IYAAAwDQYJKoZIhvcNAQEFBQAwggFiMQ0wCwYDVQQGHgQAQwBOMSswKQYDVQQKHiJW213ddwFlcFtXi8FOZouki8F7oXQGTi1fw2cJllBRbFP4MS8wLQYDVQQLHiYAQwBoAGkAbgBhACAAVAByAHUAcwB0ACAATgBlAHQAdwBvAHIAazF3MHUGA1UECx5uAFQAZQByAG0AcwAgAG8AZgAgAHUAcwBlACAAYQB0ACAAaAB0AHQAcABzADoALwAvAHcAdwB3AC4AaQB0AHIAdQBzAC4AYwBvAG0ALgBjAG4ALwBjAHQAbgByAHAAYQAgACgAYwApADIAMAAwADgxXzBdBgNVBAseVgBDAGwAYQBzAHMAIAAyACAARQBuAHQAZQByAHAAcgBpAHMAZQAgAEkAbgBkAGkAdgBpAGQAdQBhAGwAIABTAHUAYgBzAGMAcgBpAGIAZQByACAAQwBBMRkwFwYDVQQDHhAAUwBDAEUARwBCACAAQwBBMB4XDTE2MDcwNDAwMDAwMFoXDTIwMDcwMjIzNTk1OVowgf0xPDA6BgNVBAoMM+Wbm+W3neecgeaVsOWtl+ivgeS5puiupOivgeeuoeeQhuS4reW/g+aciemZkOWFrOWPuDERMA8GA1UECwwIU0NFR0IgQ0ExIzAhBgkqhkiG9w0BCQEWFHNlcnZpY2VAc2ljY2EuY29tLmNuMRswGQYDVQQLDBJJRDM6T3JnYW5pemF0aW9uYWwxDzANBgNVBAsMBk5PLjM6MzEXMBUGA1UECwwOTk8uMTo3NTU5NjM3NDUxEjAQBgNVBAQMCTc1NTk2Mzc0NTEqMCgGA1UEAwwh5oiQ6YO95biC5Lq656S+5pWw5o2u5byA5pS+5bmz5Y+wMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDeQA2Ajwap08kYvEvyLRMjmv+QEcFAVZPHZSrCggCxadJrxOItI1z6POMFpFpoFoIonjgyk9lfsgRUWdx+1UHYkD4NRQAOva9g" +
			"JTk0uG0IZJhBEEjQCOj8CYmIcEGgEnzvk5khiE2qNSRCL/FnMvlz0DPRfMNhqdvAmoUzyhMCHwIDAQABo4GMMIGJMAkGA1UdEwQCMAAwCwYDVR0PBAQDAgWgMG8GA1UdHwRoMGYwZKBioGCGXmh0dHA6Ly9pY2EtcHVibGljLml0cnVzLmNvbS5jbi9jZ2ktYmluL2l0cnVzY3JsLmRvP0NBPUJCNDM5RTJGOTFBOTY2NzU5OUIxRUQzNDk0NkIwNDgyNEQzNjFFMDMwDQYJKoZIhvcNAQEFBQADgYEACnCs8xevLdF+dq2sW6laN2q/d0wfBfCl/FaZv1M2LPuBp2tfNko5Yh+q6U+OuCE1dto19xkZiFO8Nx3UkiEYyFt03Wu3C4FTJOvs7XojDofv0AtgOf0fD2wv6idOhbRG9sELzEUKwgkwur7cNmlSrPl2Quti3NQDj2FvEmJvVXQ=";

	private Context context;
	private ClientForAndroid client;
	private static CaManager instance;
	private static final String DB_DIR_NAME = "itruscadb";
	/**
	 * Key of the store the client is set up for; it is reset to null after any failed setup, so
	 * the next initializeClient call tries again.
	 */
	private String currentUser;

	private CaManager(Context context) {
		this.context = context;
		client = ClientForAndroid.getInstance(context);
	}

	/**
	 * 获取单例，首次调用时绑定Context。
	 * 
	 * @param context
	 *            {@link Context}
	 * @return instance 单实例
	 */
	public static CaManager getInstance(Context context) {
		// Later calls ignore their context argument; the first caller's Context is used for every
		// file path and for the client.
		if (instance == null) {
			instance = new CaManager(context);
		}
		return instance;
	}

	/**
	 * 用户名称的HashCode值定位该用户存放数字证书的目录目前使用的是账号登陆社保的账号进行Hash标记用户名称。
	 * 
	 * @param context
	 * @param userName
	 * @return
	 */
	private String getUserDirectory(Context context, String userName) {
		// 使用初始化之后文件路径加上 hashcode来作为新建的用户存放证书目录
		String downloadPath = getDbRootDirectory(context) + "/" + userName;
		// e.g. key "96354" gives <filesDir>/itruscadb/96354; getDbRootDirectory makes the parent
		// first, then this directory is made if missing.
		File newf = new File(downloadPath);
		if (!newf.exists())
			newf.mkdir();
		return newf.toString();
	}

	/**
	 * 获得存放CA证书和登陆用户证书的根目录当用户存在多个证书的时候都放这个目录下面
	 * 
	 * @param context
	 * @return
	 */
	private String getDbRootDirectory(Context context) {
		String downloadPath = context.getFilesDir().getAbsolutePath() + "/"
				+ DB_DIR_NAME;
		File newf = new File(downloadPath);
		if (!newf.exists())
			newf.mkdir();
		return newf.toString();
	}

	/**
	 * 验证CA或者证书签名
	 * 
	 * @param signingData
	 * @param signature
	 * @return int
	 */
	public int verifySignature(String signingData, String signature) {
		return client.verifyMessage(signingData, signature, "0", "MD5", 2);
	}

	/**
	 * 生成证书请求(CSR)
	 * 
	 * @return CSR字串
	 * @throws CaException
	 */
	public String generateCsr(String strUserPIN, String strOldAppPIN,
			String strNewAppPIN, String strChallenge) throws CaException {
		// Asks the client for a 2048-bit RSA CSR, throws CaException with the client's error text
		// when it returns nothing, and logs the elapsed milliseconds.
		long st = System.currentTimeMillis();
		String ret = client.genCSR(strUserPIN, // 设置登录口令
				strOldAppPIN, strNewAppPIN, // 设置使用口令
				strChallenge,// 设置质询码
				2048,// 设置CSR的长度
				"RSA");
		if (TextUtils.isEmpty(ret)) {
			throw new CaException("genCSR error" + client.getLastErrInfo());
		}
		AppLog.debug("---------cust time----- :" + String.valueOf(System.currentTimeMillis() - st));
		return ret;
	}

	/**
	 * @return boolean 如果itrus 存在多于一个证书 true 否则false
	 */
	public boolean hasCertificates() {
		// True only when two or more nicknames are listed, e.g. cdsiyh plus a personal
		// certificate; a store listing one certificate counts as having none.
		return listCertificates().length > 1;
	}

	/**
	 * 初始化用户的证书库 这里使用账号的hashcode标记存放个人证书和CA证书的目录
	 * 
	 * @param newUser
	 * @throws CaException
	 */
	public boolean initializeClient(String newUser) throws CaException {

		// Setup runs only when the key differs from the last one set, so repeated calls for the
		// same account return true at once. currentUser is set first and cleared on every failure,
		// so a failed setup is retried next time. The method either returns true or throws.
		if (!newUser.equals(currentUser)) {
			currentUser = newUser;
			if (client == null) {
				currentUser = null;
				throw new CaException("ClientForAndroid init failed!");
			} else {
				String strResult = AppUtils.getLicense(context);
				if (client.setLicense(strResult) != 0) {
					currentUser = null;
					throw new CaException("setLicense error" + getLastError());
				}
				String dbDir = getUserDirectory(context, newUser);

				if (client.setSystemDBDir(dbDir) != 0) {
					currentUser = null;
					throw new CaException("setSystemDBDir error:"
							+ client.getLastErrInfo()); // 设置系统数据库目录
				}

				// A result of 3 from the first PIN check leads to setting the admin PIN and
				// initialising the user PIN; any other result goes straight to the final check.
				if (client.verifyUserPIN("admin") == 3) { // 验证用户口令
					if (client.setAdminPIN("", "admin") != 0) {// 设置管理员口令
						currentUser = null;
						throw new CaException("setAdminPIN error");
					}
					if (client.initUserPIN("admin", "admin") != 0) {// 初始化用户口令
						currentUser = null;
						throw new CaException("initUserPIN error");
					}
					if (client.verifyUserPIN("admin") != 0) { // 验证用户口令
						currentUser = null;
						throw new CaException("verifyUserPIN error");
					}
				}
				// The final check runs on both paths, so setup succeeds only when it returns 0.
				if (client.verifyUserPIN("admin") != 0) { // 验证用户口令
					currentUser = null;
					throw new CaException("verifyUserPIN error");
				}
			}
		}
		return true;
	}

	/**
	 * 使用个人证书对消息签名
	 * 
	 * @param msg
	 * @return String
	 */
	public String signMessage(String msg) {
		return client.signMessage(msg, "1", "SHA1", 2);
	}

	/**
	 * 列出证书根目录下的用户目录（以账号HASH值命名）
	 * 
	 * @param context
	 */
	public ArrayList listUserDirectories(Context context) {
		// Returns the names of subdirectories under the store root, which getUserDirectory names
		// after account hashes.
		String root = getDbRootDirectory(context);
		ArrayList userDirs = new ArrayList();
		File rootFile = new File(root);
		if (rootFile.exists()) {
			File[] files = rootFile.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					userDirs.add(files[i].getName());
				}
			}
			return userDirs;
		} else {
			return userDirs;
		}

	}

	/**
	 * 个人证书是否到期  小于等于0 到期
	 * @return
	 */
	public boolean isUserCertExpired(){
		// A reminder value at or below 0 counts as expired: 0 is expired and 1 is not.
		return client.certExpireRemind("1") <= 0;
	}
	
	/**
	 * CA证书是否到期 小于等于0 到期
	 * @return
	 */
	public boolean isCaCertExpired(){
	    return client.certExpireRemind("0") <= 0;
	}

	/**
	 * 加密信息给服务端
	 * 
	 * @param message
	 * @return String
	 */
	public String encryptMessage(String message) { // 使用P7编码加密数据
		return client.encryptMessageWithP7EnvelopedData(message, "0"); // 使用P7编码加密数据
	}

	/**
	 * 删除个人安全证书
	 * @return boolean
	 */
	public boolean deleteUserCert(){
	    // Finds the serial number of the certificate selected by "1" and deletes by that serial;
	    // true only when the client returns 0.
	    String serNo = client.getCertSerialNumber("1");
	    int rt = client.deleteCertBySerialNumber(serNo);
	    return rt == 0;
	}
	
	/**
	 * 返回错误信息提示
	 * @return
	 */
	public String getLastError() {
		return client.getLastErrInfo();
	}

	/**
	 * 使用个人证书解密信息
	 * @param message
	 * @return String
	 */
	public String decryptUserMessage(String message) {
		return client.decryptMessageWithP7EnvelopedData(message, "1");
	}

	/**
	 * 使用CA证书解密信息
	 * @param message
	 * @return String
	 */
	public String decryptMessage(String message) {
		return client.decryptMessageWithP7EnvelopedData(message, "0");
	}
	
	 public boolean importCertificate() {

	        int ret = client.importCertWithNickname(certificateBase64, "cdsiyh");

	        listCertificates();
	        return ret == 0;
	    }	

	 public boolean hasCertificate(){
	        // True only when at least one certificate is listed and the one selected by "0" has
	        // the nickname cdsiyh; CertGenerateTask imports it otherwise.
	        String[] names = listCertificates();
	        if(names.length > 0){
	            if(client.getCertNickName("0").equals("cdsiyh")){
	                return true;
	            }
	        }
	        return false;
	    }
	/**
	 * 根据用户 动态登陆用户账号进行标示
	 * @param account
	 * @return String
	 */
	public String getHash(String account) {
		// Uses String.hashCode in decimal; e.g. "abc" gives 97*31*31 + 98*31 + 99 = 96354, so the
		// result is "96354".
		return account.hashCode() + "";
	}

	/**
	 * 导入个人证书带base64编码String
	 * 
	 * @param certBase64String
	 *            base64编码
	 * @return boolean
	 */
	public boolean importCert(String certBase64String) throws CaException {

		// Any nonzero client return becomes a CaException with the client's error text, so a
		// normal return is always true.
		int rtValue = client.importCert(certBase64String);
		if (rtValue != 0) {
			throw new CaException("importCert certSignBuf error"
					+ client.getLastErrInfo());
		}
		listCertificates();
		return true;
	}

	/**
	 * 列举系统生成的证书列表
	 * 
	 * @return String[] 返回数字证书昵称列表
	 */
	public String[] listCertificates() {
		// The returned nickname array is what hasCertificates and hasCertificate count.
		String[] certNickNames = client.filterCert("", "", "", 1, 0);
		return certNickNames;
	}
}
