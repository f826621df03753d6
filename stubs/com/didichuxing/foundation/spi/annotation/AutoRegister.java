// Stand-in for the service loader's provider annotation com.didichuxing.foundation.spi.annotation.AutoRegister.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the service a provider is registered for (its META-INF/services entry). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoRegister {

    Class<?> value() default Void.class;

    Class<?> api() default Void.class;
}
