/*
 * Toggles a debug panel on the given activity. A first call builds a translucent black vertical
 * list holding the platform's ready state and one button per registered builder ID, in
 * registration order, and adds it over the content; the next call removes it. Each button goes
 * through AdEventManager.showBuilder, so it behaves as an event would, including the ready check
 * and the reload.
 */
package com.valnetec.ad.core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.AdEventManager;

/**
 * A panel over the activity with a button per registered builder, to show each by hand.
 */
public class AdDebugTool {
    private static View panel;

    public static void showOrHideTool(Activity activity) {
        // The panel is held in a static field, so a call from a different activity still removes
        // it from whichever parent holds it.
        if (panel != null && panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            panel = null;
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.argb(200, 0, 0, 0));
        AdCoCoFactory factory = AdCoCoManager.getAdCoCoFactory();
        TextView state = new TextView(activity);
        state.setTextColor(Color.WHITE);
        state.setText("platformOk:" + (factory != null && factory.platformOk()));
        layout.addView(state);
        if (factory != null) {
            for (final String bid : factory.getAdCoCoBuilders().keySet()) {
                Button button = new Button(activity);
                button.setText(bid);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdEventManager.showBuilder(bid);
                    }
                });
                layout.addView(button);
            }
        }
        panel = layout;
        activity.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
