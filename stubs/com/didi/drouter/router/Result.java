// Stand-in for the router library's result (com.didi.drouter); handlers here return nothing through it.
package com.didi.drouter.router;

public class Result {
}
