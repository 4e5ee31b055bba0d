// Stand-in for GameRenderer: shader programs are named by strings.
package net.minecraft;

public class class_757 {
    public static String method_34540() { return "position_color"; }
    public static String method_34543() { return "position_tex_color"; }
    public static String method_34535() { return "rendertype_lines"; }
}
