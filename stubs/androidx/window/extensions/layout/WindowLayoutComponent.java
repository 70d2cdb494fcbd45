// Stand-in for the vendor WindowLayoutComponent of androidx.window.extensions: the device's window layout source.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
