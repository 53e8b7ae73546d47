package nornevia.store.Saree_msg;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character hash that the SMS Retriever API expects at the end of a verification
 * SMS: the first 9 bytes of SHA-256 over "<package name> <signing certificate>", in base64.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    // One hash per signing certificate; empty when the package shows none.
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignaturesHashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    appSignaturesHashes.add(hash(packageName, signature.toCharsString()));
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.e("AppSignatureHashHelper", "No app signature hash", e);
        }
        return appSignaturesHashes;
    }

    private static String hash(String packageName, String signature) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
        byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, 9);
        return Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
    }
}
