// Stand-in for the RPC framework's Gson response parser (com.didichuxing.foundation.gson), named by annotations only.
package com.didichuxing.foundation.gson;

public class GsonDeserializer {
}
