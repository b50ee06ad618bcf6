package org.belvotia;

/** Placeholder class. Filter fuel is stored in GasMaskItem NBT. */
public class GasFilterItem {

}
