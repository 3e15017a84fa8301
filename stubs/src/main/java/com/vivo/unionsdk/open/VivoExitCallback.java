// Plain stand-in for the vivo union SDK's exit callback: only what this app calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
