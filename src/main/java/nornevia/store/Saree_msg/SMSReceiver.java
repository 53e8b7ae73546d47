/*
 * Receives SMS Retriever broadcasts and passes each result to the single registered listener. Only
 * the SMS_RETRIEVED_ACTION action is handled. The status code picks the callback: success passes
 * the full message text, a timeout calls onOTPTimeOut, and three error codes pass fixed error
 * text. A result that arrives before setOTPListener is called, or with a status code not listed,
 * produces no callback.
 */
package nornevia.store.Saree_msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {


    /**
     * One listener at a time; each setOTPListener call replaces it, and while it is null results
     * are dropped.
     */
    private OTPReceiveListener otpReceiveListener;

    public void setOTPListener(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // The status is read from the extras, which this code expects the broadcast to carry.
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // The whole SMS body is passed on without extracting any code; the listener
                    // must parse it.
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d("fdghdfhdfg", "fdhdfghfd");
                    if (otpReceiveListener != null) {
                        otpReceiveListener.onOTPReceived(message);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (otpReceiveListener != null) {
                        otpReceiveListener.onOTPTimeOut();
                    }
                    break;
                case CommonStatusCodes.NETWORK_ERROR:
                    if (otpReceiveListener != null) {
                        otpReceiveListener.onOTPReceivedError("NETWORK ERROR");
                        Log.d("fdghdfhdfg", "fdhdfghfd" + "NETWORK ERROR");
                    }
                    break;
                case CommonStatusCodes.API_NOT_CONNECTED:
                    if (otpReceiveListener != null) {
                        otpReceiveListener.onOTPReceivedError("API NOT CONNECTED");
                        Log.d("fdghdfhdfg", "fdhdfghfd" + "API NOT CONNECTED");
                    }
                    break;
                case CommonStatusCodes.ERROR:
                    if (otpReceiveListener != null) {
                        otpReceiveListener.onOTPReceivedError("SOME THING WENT WRONG");
                        Log.d("fdghdfhdfg", "fdhdfghfd" + "SOME THING WENT WRONG");
                    }
                    break;


            }


        }
    }

    /**
     * Callbacks for the three outcomes: message text, an error description, or a timeout.
     */
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPReceivedError(String error);
        void onOTPTimeOut();
    }
}
