// Stand-in for the service-interface marker annotation under the scrambled name the code uses (com.didichuxing.foundation).
package com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface twohundredeighteenbrycsi {
}
