// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

/**
 * The outcome of XXPermissions.request().
 */
public interface OnPermission {
    // all is true when every asked permission is granted
    void hasPermission(List<String> granted, boolean all);

    // never is true when a denied permission may not be asked for again
    void noPermission(List<String> denied, boolean never);
}
