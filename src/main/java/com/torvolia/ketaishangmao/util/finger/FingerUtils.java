/*
 * Shows a biometric prompt and reports the outcome through a FingerAuthenticationCallBack. It
 * first checks that weak-class biometrics can authenticate; if not, it fails at once without
 * showing anything. Otherwise it builds a prompt with a title and a cancel button and attaches an
 * AuthenticationCallback on the main executor. That callback turns each library error code into a
 * Chinese message for onFail. A recognised biometric calls success.
 */
package com.torvolia.ketaishangmao.util.finger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class FingerUtils {
   public static boolean isFingerprintAvailable(Context context) {
        BiometricManager manager = BiometricManager.from(context);
        // BIOMETRIC_WEAK also accepts class-2 sensors. Any other result, such as no hardware or
        // nothing enrolled, makes this return false.
        int code = manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        return code == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static  void authenticate(FragmentActivity activity, final FingerAuthenticationCallBack callBack) {

        // The prompt is never created here, so the caller gets exactly one onFail and no success.
        if (!isFingerprintAvailable(activity)) {
            callBack.onFail("您的设备不支持当前操作");
            return;

        }
            // The androidx builder requires negative button text when device credentials are not
            // allowed; without it, build throws.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("指纹验证")
                    .setNegativeButtonText("取消")
                    .build();
            // The main executor delivers every callback on the UI thread, so implementations may
            // update views directly.
            BiometricPrompt biometricPrompt = new BiometricPrompt(activity,
                    ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode,
                                                  @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Every error, including a user cancel, goes to onFail. The caller can tell
                    // them apart only by the message text.
                    switch (errorCode) {
                        case BiometricPrompt.ERROR_LOCKOUT: {
                            callBack.onFail( "失败5次，已锁定，请30秒后在试");
                            break;
                        }
                        case BiometricPrompt.ERROR_LOCKOUT_PERMANENT: {
                            callBack.onFail( "失败次数太多，指纹验证已锁定，请改用密码，图案等方式解锁");

                            break;
                        }

                        // Tapping the cancel button set above arrives here as an error, not as a
                        // separate callback.
                        case BiometricPrompt.ERROR_NEGATIVE_BUTTON: {
                            callBack.onFail( "您取消了指纹识别");
                            break;
                        }

                        case BiometricPrompt.ERROR_USER_CANCELED: {
                            callBack.onFail( "取消了指纹识别");
                            break;
                        }

                        case BiometricPrompt.ERROR_NO_SPACE: {
                            callBack.onFail( "可用空间不足");
                            break;
                        }

                        case BiometricPrompt.ERROR_TIMEOUT: {
                            callBack.onFail( "验证超时");
                            break;
                        }

                        case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL: {
                            callBack.onFail( "尚未设置密码，图案等解锁方式");
                            break;
                        }

                        // Codes not listed above, such as hardware errors, get a generic message.
                        default: {
                            callBack.onFail( "验证失败");
                            break;
                        }

                    }
                }

                @Override
                public void onAuthenticationSucceeded(
                        @NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    callBack.success();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    callBack.onFail("验证失败，请重试");
                }
            });
            // Returns immediately; results arrive later through the callback above.
            biometricPrompt.authenticate(promptInfo);


    }
}
