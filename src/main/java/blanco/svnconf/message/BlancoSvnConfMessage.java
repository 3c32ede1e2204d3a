/*
 * Builds message strings by rejecting null arguments, passing them to a bundle object, and
 * prefixing its result with a bracketed code that matches the method's suffix in upper case. Each
 * public getter checks its arguments left to right and throws IllegalArgumentException naming the
 * first null one. Only after every check passes does it call the bundle method of the same name.
 * The bundle field is the only state. It is created once per instance and shared by all getters,
 * so the methods need no particular call order.
 */
package blanco.svnconf.message;

/**
 * blancoSvnConfのメッセージ用ユーティリティ。
 */
public class BlancoSvnConfMessage {
    /**
     * blancoSvnConfのメッセージ用ユーティリティ。
     */
    public BlancoSvnConfMessage() {
    }

    /**
     * Final and built with the instance, so it cannot be swapped after construction. Being
     * protected, subclasses can read it. Every getter below formats its text through this one
     * object.
     */
    protected final BlancoSvnConfMessageResourceBundle fBundle = new BlancoSvnConfMessageResourceBundle();

    /**
     * Example: getMbsvnc01("x") returns "[MBSVNC01] " followed by whatever the bundle's
     * getMbsvnc01 yields for "x". A null argument throws before the bundle is reached.
     */
    public String getMbsvnc01(final String arg0) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc01]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        // String concatenation appends the bundle's result after the prefix and space, so a null
        // return from the bundle would show as the text "null".
        return "[MBSVNC01] " + this.fBundle.getMbsvnc01(arg0);
    }

    public String getMbsvnc02(final String arg0) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc02]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC02] " + this.fBundle.getMbsvnc02(arg0);
    }

    /**
     * The checks run in parameter order, so when both arguments are null the exception message
     * names arg0, not arg1.
     */
    public String getMbsvnc03(final String arg0, final String arg1) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc03]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc03]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC03] " + this.fBundle.getMbsvnc03(arg0, arg1);
    }

    public String getMbsvnc04(final String arg0, final String arg1) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc04]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc04]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC04] " + this.fBundle.getMbsvnc04(arg0, arg1);
    }

    public String getMbsvnc05(final String arg0, final String arg1) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc05]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc05]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC05] " + this.fBundle.getMbsvnc05(arg0, arg1);
    }

    public String getMbsvnc06(final String arg0, final String arg1) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc06]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc06]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC06] " + this.fBundle.getMbsvnc06(arg0, arg1);
    }

    /**
     * All four arguments must be non-null. The first null among arg0 through arg3 determines which
     * parameter the exception names.
     */
    public String getMbsvnc07(final String arg0, final String arg1, final String arg2, final String arg3) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc07]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc07]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg2 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc07]のパラメータ[arg2]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg3 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc07]のパラメータ[arg3]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC07] " + this.fBundle.getMbsvnc07(arg0, arg1, arg2, arg3);
    }

    public String getMbsvnc08(final String arg0) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc08]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC08] " + this.fBundle.getMbsvnc08(arg0);
    }

    /**
     * Same rule with three arguments: arg0, then arg1, then arg2 are checked before the bundle is
     * called.
     */
    public String getMbsvnc09(final String arg0, final String arg1, final String arg2) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc09]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg1 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc09]のパラメータ[arg1]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        if (arg2 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnc09]のパラメータ[arg2]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNC09] " + this.fBundle.getMbsvnc09(arg0, arg1, arg2);
    }

    /**
     * The bracketed code follows the same pattern as the numbered getters, giving "[MBSVNCA1] "
     * ahead of the bundle text.
     */
    public String getMbsvnca1(final String arg0) {
        if (arg0 == null) {
            throw new IllegalArgumentException("メソッド[getMbsvnca1]のパラメータ[arg0]にnullが与えられました。しかし、このパラメータにnullを与えることはできません。");
        }

        return "[MBSVNCA1] " + this.fBundle.getMbsvnca1(arg0);
    }
}
