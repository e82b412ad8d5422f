/*
 * Callback interface with hooks for update, error, tagged log and response events. Only
 * recordResponse declares checked exceptions, those of JCA cipher setup and use.
 */
package lanledor;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface OnInitMeDone {
    void needUpdateGit();

    void recordError(String error);

    void recordLog(String tag, String message);

    /**
     * Implementations may let these cipher and key exceptions propagate to the caller.
     */
    void recordResponse(String response) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
