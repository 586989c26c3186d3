/*
 * Callback that delivers either a typed result or a message with a CommonErrorCode value.
 */
package app;

public interface CommonDataCallback<T> {

  void onSuccess(T data);

  void onError(String message, @CommonErrorCode int code);
}
