/* Stand-in for the Acp permission library's AcpListener (that library is not served here): the result callback of Acp.request. Written from this app's calls. */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {

    /** Every requested permission is granted. */
    void onGranted();

    /** At least one permission was refused; the list holds the refused ones. */
    void onDenied(List<String> permissions);
}
