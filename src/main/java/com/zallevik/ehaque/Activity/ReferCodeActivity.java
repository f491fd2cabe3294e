/*
 * Shows the user's referral code, bonus message and referral count, and lets the user share and
 * copy the code. On start it requests referral info for the stored user id, and a successful
 * response fills refer and the text views. The copy button does nothing until that has happened,
 * because it checks refer for null.
 */
package com.zallevik.ehaque.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.zallevik.ehaque.Base.BaseActivity;
import com.zallevik.ehaque.ModelClass.CommonResponseSingle;
import com.zallevik.ehaque.ModelClass.ReferralModel;
import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.SharedPref;
import com.zallevik.ehaque.ViewModel.UserControlViewModel;
import com.zallevik.ehaque.databinding.ActivityReferCodeBinding;

public class ReferCodeActivity extends BaseActivity {
    ActivityReferCodeBinding b;
    Context context;
    UserControlViewModel viewModel;
    /**
     * Null until the referral request succeeds; the button handler checks it before use.
     */
    private ReferralModel refer;

    @Override
    protected void initComponent() {
        context = this;
        b = (ActivityReferCodeBinding) getBinding();
        setToolbar("Referral", true);

        viewModel = ViewModelProviders.of(this).get(UserControlViewModel.class);
        getReferrerInfo();
        // One tap both opens the system share sheet with an invitation text that holds the code in
        // quotes and puts the bare code on the clipboard.
        b.copyCode.setOnClickListener(view -> {
            if (refer != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, " Dear, Download E-Haque mobile apps from play store to make your study life easy and smooth." +
                        "Use refer code- " + '"' + refer.getCode() + '"' + "  while registration and get free exam");
                share.setType("text/plain");
                startActivity(share);

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", refer.getCode());
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    private void getReferrerInfo() {
        JsonObject object = new JsonObject();
        object.addProperty("user_id", SharedPref.getUserId());

        viewModel.getReferralInfo(object).observe(this, new Observer<CommonResponseSingle<ReferralModel>>() {
            @Override
            public void onChanged(CommonResponseSingle<ReferralModel> commonResponseSingle) {
                // A null response and a server failure are both reported only by toast; refer
                // stays null, so the button stays inactive.
                if (commonResponseSingle == null) {
                    showFailedToast(getString(R.string.something_went_wrong));
                    return;
                }
                if (commonResponseSingle.isSuccess()) {
                    refer = commonResponseSingle.getData();
                    showReferInfo();
                } else {
                    showFailedToast(commonResponseSingle.getMessage());
                }
            }
        });
    }

    private void showReferInfo() {
        // The bonus message is rendered as HTML, and the count becomes a sentence, e.g. 3 gives "3
        // People registered using your refer code".
        b.referBonusMessage.setText(Html.fromHtml(refer.getReferBonusMessage()));
        b.code.setText(refer.getCode());
        b.referCount.setText(refer.getReferralCount() + " People registered using your refer code");
    }

    @Override
    protected int getLayoutResourceFile() {
        return R.layout.activity_refer_code;
    }

}
