// Stand-in for NbtCompound.
package net.minecraft;

public class class_2487 {
    /**
     * Holds booleans only.
     */
    private final java.util.Map<String, Boolean> values = new java.util.HashMap<>();
    public boolean method_10577(String key) { return values.getOrDefault(key, false); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
}
