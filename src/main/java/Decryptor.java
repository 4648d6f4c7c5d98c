import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

class Decryptor {
    public static String decrypt(String message, String key, String cipherName, 
                                 String cipherFullName) throws NoSuchAlgorithmException, 
                                 InvalidKeyException, IllegalBlockSizeException, 
                                 NoSuchPaddingException, BadPaddingException {
        
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), cipherName);
        
        Cipher cipher = Cipher.getInstance(cipherFullName);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        
        byte[] result = cipher.doFinal(DatatypeConverter.parseBase64Binary(message));
        return new String(result);
    }
}
