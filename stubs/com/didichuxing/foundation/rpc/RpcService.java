// Stand-in for the RPC framework's service marker (com.didichuxing.foundation.rpc) and its result callback type.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {
    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException exception);
    }
}
