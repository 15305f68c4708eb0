/*
 * Callback for one location request: success returns the fix, fail returns a message.
 */
package com.ixvavia.base.location;

public interface LocationCompleteListener {
    void success(LocationModel model);
    void fail(String error);
}
