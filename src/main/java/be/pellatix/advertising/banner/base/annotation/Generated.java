/*
 * Declares a documented marker annotation, without members, that Kotlin's target list permits on
 * types, functions and classes.
 */
package be.pellatix.advertising.banner.base.annotation;

import java.lang.annotation.Documented;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@Documented
@Retention
@Target(
    allowedTargets = { AnnotationTarget.TYPE, AnnotationTarget.FUNCTION, AnnotationTarget.CLASS }
)
public @interface Generated {
}
