// Stand-in for the RPC layer's callback thread choice com.didichuxing.foundation.rpc.annotation.ThreadType.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
