/*
 * Shows the privacy policy as an overlay view inside a given FrameLayout and opens the full policy
 * page in WebActivity. Buttons on the overlay either remove it, quit the app, or open the policy
 * page.
 */
package com.valnetec.ad.vivo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.vivo.R;

public class PrivacyPolicyHelper {
    public static void show(Activity context, FrameLayout frameLayout) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.coco_privacy_policy, null, false);
        // Once the user has agreed, the accept and decline buttons are hidden and only the close
        // button shows, so the overlay is just a notice.
        if (AdCoCoManager.isUserAgree(AdCoCoManager.context)) {
            view.findViewById(R.id.dialog_yes).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_no).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_close).setVisibility(View.VISIBLE);
        }
        frameLayout.addView(view);

        view.findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Accepting and closing both just remove the overlay from the frame.
                frameLayout.removeView(view);
            }
        });

        view.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                frameLayout.removeView(view);
            }
        });

        view.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Declining finishes the activity and then ends the whole process with
                // System.exit.
                context.finish();
                System.exit(0);
            }
        });

        view.findViewById(R.id.navigationTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                navigationToPP(context);
            }
        });
    }

    public static void navigationToPP(Context context) {
        // WebActivity reads the address from the url extra.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", "http://privacy.example/privacy.html?company=ExampleCompany");
        context.startActivity(intent);
    }
}
