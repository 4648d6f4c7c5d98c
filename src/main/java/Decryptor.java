/*
 * Decrypts text from encrypt: a colon splits it into a Base64 IV and Base64 ciphertext, otherwise
 * the whole string is ciphertext; the plaintext bytes are returned as a String.
 */
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

class Decryptor {
    public static String decrypt(String message, String key, String cipherName, 
                                 String cipherFullName) throws NoSuchAlgorithmException, 
                                 InvalidKeyException, IllegalBlockSizeException, 
                                 InvalidAlgorithmParameterException,
                                 NoSuchPaddingException, BadPaddingException {
        
        // Key bytes use the platform default charset, and their count must suit the algorithm,
        // such as 16 bytes for AES.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), cipherName);
        
        Cipher cipher = Cipher.getInstance(cipherFullName);
        // Base64 never contains a colon, so it can only be the separator.
        if (message.contains(":")) {
            byte[] iv = DatatypeConverter.parseBase64Binary(message.split(":")[0]);
            message = message.split(":")[1];
            // GCM needs a 128-bit tag length with the IV; other modes take a plain IV.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, cipherFullName.contains("/GCM/")
                    ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
        } else {
            // No IV prefix means a mode that uses none, such as ECB.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        }
        
        byte[] result = cipher.doFinal(DatatypeConverter.parseBase64Binary(message));
        return new String(result);
    }
}
