/*
 * Declares an empty marker annotation that carries no values and is meant to be placed on types,
 * functions and classes.
 */
package be.pellatix.advertising.userprofile.base.annotation;

import java.lang.annotation.Documented;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

/**
 * The target list uses Kotlin's AnnotationTarget values rather than Java's ElementType.
 */
@Documented
@Retention
@Target(allowedTargets = {
	AnnotationTarget.TYPE, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS
})
public @interface Generated {
}
