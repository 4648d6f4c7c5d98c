/*
 * Routes the first argument to Encryptor or Decryptor with the next four arguments and prints the
 * result; any other first argument prints nothing.
 */
import java.security.GeneralSecurityException;

class Main {
    public static void main(String[] args) throws GeneralSecurityException {
        if (args[0].equals("encrypt")) {
            System.out.println(Encryptor.encrypt(args[1], args[2], args[3], args[4]));
        } else if (args[0].equals("decrypt")) {
            System.out.println(Decryptor.decrypt(args[1], args[2], args[3], args[4]));
        }
    }
}
