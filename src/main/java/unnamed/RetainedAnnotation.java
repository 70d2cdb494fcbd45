/*
 * Runtime-retained annotation carrying one Kotlin AnnotationRetention value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAnnotation {
   AnnotationRetention value();
}
