// Stand-in for React Native's com.facebook.react.interfaces.fabric.ReactSurface: a type only (no renderer here).
package com.facebook.react.interfaces.fabric;

public interface ReactSurface {
}
