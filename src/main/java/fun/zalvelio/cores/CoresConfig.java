/*
 * The SERVER config: for each core, the items it gates. An entry is an item id (ns:item), an item
 * tag (#ns:tag), or either one prefixed with ! as an exception that no core of the list gates.
 */
package fun.zalvelio.cores;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class CoresConfig {

    private CoresConfig() {}

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /** Core id to the list of entries it gates, under [unlocks] in the file; empty by default. */
    public static final Map<String, ModConfigSpec.ConfigValue<List<? extends String>>> UNLOCKS = Map.of(
            "core_heart", BUILDER.defineListAllowEmpty(List.of("unlocks", "core_heart"), List::of, () -> "",
                    o -> o instanceof String));

    public static final ModConfigSpec SPEC = BUILDER.build();

    /** One core's parsed list. */
    public static final class Matcher {
        private final Set<ResourceLocation> items = new HashSet<>();
        private final Set<ResourceLocation> exceptItems = new HashSet<>();
        private final List<TagKey<Item>> tags = new ArrayList<>();
        private final List<TagKey<Item>> exceptTags = new ArrayList<>();

        public Matcher(List<? extends String> entries) {
            for (String entry : entries) {
                boolean except = entry.startsWith("!");
                String id = except ? entry.substring(1) : entry;
                if (id.startsWith("#")) {
                    (except ? exceptTags : tags).add(ItemTags.create(ResourceLocation.parse(id.substring(1))));
                } else {
                    (except ? exceptItems : items).add(ResourceLocation.parse(id));
                }
            }
        }

        /** Gated: named by an item or tag entry and not excepted. */
        public boolean matches(ItemStack stack) {
            return !excepted(stack) && (items.contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))
                    || tags.stream().anyMatch(stack::is));
        }

        /** Named by an exception entry. */
        public boolean excepted(ItemStack stack) {
            return exceptItems.contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))
                    || exceptTags.stream().anyMatch(stack::is);
        }

        /** No entry that gates anything. */
        public boolean isEmpty() {
            return items.isEmpty() && tags.isEmpty();
        }
    }
}
