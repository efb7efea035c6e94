// Stand-in for the ad service's SDK (no registry serves it): a reason a user may give for a dislike.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
