package unnamed;

/**
 * Composable slot lambda shared by two slot kinds. Kind 0 renders MainSlotContent's content
 * through State2.render, and any other kind renders ExtraSlotContent's content through
 * NumberUtils.render. Both kinds skip the group instead when the composer says not to execute.
 */
public final class ScaffoldLambda implements TwoArgLambda
{
    public final byte kind;
    public final SlotContent owner;
    
    public ScaffoldLambda(final SlotContent owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final kotlin.Unit unit = UnitValue.INSTANCE;
        final SlotContent owner = this.owner;
        final UiComposer composer = (UiComposer)o;
        // The second argument is the integer of changed bits.
        final int intValue = (int)o2;
        switch (kind) {
            default: {
                // shouldExecute receives bit 0 and whether the low two bits differ from 2: a value
                // of 3 gives (1, true) and a value of 2 gives (0, false). If it returns false, the
                // group is skipped.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The cast assumes the owner's type matches the kind this lambda was built
                    // with.
                    NumberUtils.render(((ExtraSlotContent)owner).content, composer, 0);
                    return unit;
                }
                composer.skipGroup();
                return unit;
            }
            case 0: {
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    State2.render(((MainSlotContent)owner).content, composer, 8);
                    return unit;
                }
                composer.skipGroup();
                return unit;
            }
        }
    }
}
