/*
 * Int error codes kept only in source; the annotation marks int parameters, such as the code in
 * CommonDataCallback.onError.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommonErrorCode {
  int UNEXPECTED_ERROR = 1;
  int WORKSPACE_EXISTS = 2;
  int NULL_OR_EMPTY_ERROR = 3;
}
