// Stand-in for the RPC framework's service marker (com.didichuxing.foundation.rpc) and its result callback type.
package com.didichuxing.foundation.rpc;

public interface RpcService {
    interface Callback<T> {
    }
}
