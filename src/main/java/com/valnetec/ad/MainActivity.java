package com.valnetec.ad;

import com.valnetec.ad.vivo.activity.BaseGameMainActivity;

/**
 * The game's main activity; the core lays its ad root view over it.
 */
public class MainActivity extends BaseGameMainActivity {
}
