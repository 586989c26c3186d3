package unnamed;

/**
 * 加密解密
 */
public interface StringCipher {
    /**
     * 加密
     */
    String encrypt(String data, String key) throws Exception;

    /**
     * 解密
     */
    String decrypt(String data, String key) throws Exception;
}
