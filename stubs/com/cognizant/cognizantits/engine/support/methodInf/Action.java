// Stand-in for the test engine that loads these actions: marks a method the engine may run as a step.
package com.cognizant.cognizantits.engine.support.methodInf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {

    ObjectType object() default ObjectType.ANY;

    String desc() default "";

    InputType input() default InputType.NO;

    InputType condition() default InputType.NO;
}
