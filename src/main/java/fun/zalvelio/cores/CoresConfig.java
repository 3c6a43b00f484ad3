/*
 * The SERVER config: per core, the items it gates: ns:item, #ns:tag, or either with ! as an exception.
 */
package fun.zalvelio.cores;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class CoresConfig {

    private CoresConfig() {}

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Maps each core id to its gated entries, read from unlocks.<core> in the server TOML. Only
     * core_heart is defined; it defaults to an empty list, and any element that is not a string
     * fails validation. It must stay above SPEC: static fields initialise in order, and build()
     * only includes values defined before it.
     */
    public static final Map<String, ModConfigSpec.ConfigValue<List<? extends String>>> UNLOCKS = Map.of(
            "core_heart", BUILDER.defineListAllowEmpty(List.of("unlocks", "core_heart"), List::of, () -> "",
                    o -> o instanceof String));

    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Exceptions win over plain entries. With ["#minecraft:planks", "!minecraft:birch_planks"],
     * oak planks match and birch planks do not.
     */
    public static final class Matcher {
        private final List<? extends String> entries;

        public Matcher(List<? extends String> entries) {
            this.entries = entries;
        }

        public boolean matches(ItemStack stack) {
            return !excepted(stack) && entries.stream().anyMatch(e -> !e.startsWith("!") && names(e, stack));
        }

        public boolean excepted(ItemStack stack) {
            return entries.stream().anyMatch(e -> e.startsWith("!") && names(e.substring(1), stack));
        }

        /**
         * True when there is no plain entry, including for an empty list, because allMatch on no
         * elements is true. A list of only exceptions gates nothing.
         */
        public boolean isEmpty() {
            return entries.stream().allMatch(e -> e.startsWith("!"));
        }

        /**
         * A leading # means a tag, checked through stack.is; anything else is an item id compared
         * with the stack's registry key. excepted strips the ! first, so "!#ns:tag" excepts a
         * whole tag.
         */
        private static boolean names(String entry, ItemStack stack) {
            return entry.startsWith("#") ? stack.is(ItemTags.create(ResourceLocation.parse(entry.substring(1))))
                    : ResourceLocation.parse(entry).equals(BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }
}
