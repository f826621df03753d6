// Stand-in for the router library's handler interface (com.didi.drouter).
package com.didi.drouter.router;

public interface IRouterHandler {
    void handle(Request request, Result result);
}
