/*
 * Encrypts a message with the key's default-charset bytes and returns Base64 ciphertext, prefixed
 * by the Base64 IV and a colon when the cipher generated one.
 */
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

class Encryptor {
    public static String encrypt(String message, String key, String cipherName, 
                                 String cipherFullName) throws NoSuchAlgorithmException, 
                                 InvalidKeyException, IllegalBlockSizeException, 
                                 NoSuchPaddingException, BadPaddingException  {
        
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), cipherName);
        
        Cipher cipher = Cipher.getInstance(cipherFullName);
        // Giving no parameters lets the cipher create a random IV for modes that need one.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        
        byte[] result = cipher.doFinal(message.getBytes());
        // getIV is null for IV-less modes, so the output has no colon and decrypt takes its no-IV
        // path.
        if (cipher.getIV() != null) {
            return DatatypeConverter.printBase64Binary(cipher.getIV()) + ":" + DatatypeConverter.printBase64Binary(result);
        }
        return DatatypeConverter.printBase64Binary(result);
    }
}
