// Stand-in for ARouter's @Route annotation (com.alibaba:arouter-annotation): marks a class as the
// target of a route path. No ARouter annotation processor runs in this build.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
}
