// Stand-in for vivo's ad SDK: the return link for a click that leaves the app; no ad here leaves it.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
