import com.genexus.ModelContext;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decryption of the queries file's encrypted entries: Base64 of AES/ECB/PKCS5Padding, keyed with
 * the first 16 bytes of the SHA-256 of the key text (UTF-8).
 */
public final class Sdtgxpl_Crypto
{
   public Sdtgxpl_Crypto( int remoteHandle ,
                          ModelContext context )
   {
   }

   public String decrypt( String text ,
                          String key )
   {
      try
      {
         // Any key text yields exactly 16 bytes, so the cipher is AES-128.
         byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
         Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
         // Whitespace around the entry is ignored; invalid Base64 throws IllegalArgumentException
         // from the decoder.
         return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
      }
      catch ( GeneralSecurityException e )
      {
         // A wrong key usually shows up here as a padding error.
         throw new IllegalArgumentException("Cannot decrypt a queries file entry: " + e.getMessage(), e);
      }
   }
}
