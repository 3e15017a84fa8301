// Plain stand-in for the vivo ad SDK's back-link info: only what this app calls. The stand-in opens
// no ad pages, so it has no back link to use.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
