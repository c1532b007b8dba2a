// Stand-in for the RongCloud IM exception thrown when a message type is not annotated.
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
