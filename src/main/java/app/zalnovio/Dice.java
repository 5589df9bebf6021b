/*
 * Holds the dice of a turn, with a double filling all four values, and spends them one move at a
 * time. In modes 1 and 2 the same fields instead size a slot array kept in cache. Values convert
 * to and from digit strings, and after each spend consume shifts a double's leftover values into
 * first and second.
 */
package app.zalnovio;

import com.google.android.gms.internal.play_billing.g0_2;

import java.util.Arrays;

import altslots.PageSlotAlt;

import counters.CounterMath;

import mathutil.DiceMath;

import slots.PageSlot;

public final class Dice {
    public final int mode;
    public Object cache;

    public boolean doubles;
    public int first,second,third,fourth;

    /**
     * A double such as (3,3) gives four 3s totalling 12. Distinct dice leave third and fourth at
     * zero.
     */
    public Dice(int i,int j) {
        this.mode = 0;
        this.third=0;
        this.fourth=0;
        this.first=i;
        this.second=j;
        if(i==j) {
            this.doubles = true;
            this.third=i;
            this.fourth=i;
        }
    }

    // modes 1 and 2 use the fields as a pool of slots instead of dice values
    public Dice(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.doubles = true;
                // trimCache divides second by first, and fourth marks the end of the used part of
                // cache, which starts empty.
                this.first = 65536;
                this.fourth = 0;
                this.cache = new PageSlot[100];
                break;
            case 2:
                this.doubles = true;
                this.first = 65536;
                this.fourth = 0;
                this.cache = new PageSlotAlt[100];
                break;
            default:
                this.cache = null;
                this.first=0;
                this.second=0;
                this.third=0;
                this.fourth=0;
                break;
        }
    }
    public static Dice parse(String line) {
        // This all-zero mode 0 result is returned as it is when g0_2.b accepts the line.
        Dice ret = new Dice(0);
        if(g0_2.b(line))
            return ret;
        // Each die is one decimal character: "35" gives 3 and 5, and "4444" gives four 4s. A
        // three-character line drops its last character, and a non-digit throws
        // NumberFormatException.
        ret.first = Integer.parseInt(""+line.charAt(0));
        ret.second = Integer.parseInt(""+line.charAt(1));
        if(line.length()==4) {
            ret.third = Integer.parseInt(""+line.charAt(2));
            ret.fourth = Integer.parseInt(""+line.charAt(3));
        }
        // Only the first two digits decide doubles, so "3344" is not a double.
        ret.doubles = (ret.first==ret.second);
        return ret;
    }

    /**
     * Non-zero values are joined by ":" in field order, so (3,5,0,0) gives "3:5".
     */
    public String toNotation() {
        String ret = "";
        if(this.first>0) {
            ret = (g0_2.b(ret)?"":":") +
                    Integer.toString(this.first);
        }
        if(this.second>0) {
            ret = (g0_2.b(ret)?ret:ret+":") +
                    Integer.toString(this.second);
        }
        if(this.third>0) {
            ret = (g0_2.b(ret)?ret:ret+":") +
                    Integer.toString(this.third);
        }
        if(this.fourth>0) {
            ret = (g0_2.b(ret)?ret:ret+":") +
                    Integer.toString(this.fourth);
        }
        return ret;
    }

    public int total() {
        return this.first+this.second+this.third+this.fourth;
    }

    /**
     * The copy is always mode 0 and carries no cache.
     */
    public Dice copy() {
        Dice ret = new Dice(0);
        ret.doubles = this.doubles;
        ret.first = this.first;
        ret.second = this.second;
        ret.third = this.third;
        ret.fourth = this.fourth;
        return ret;
    }

    /**
     * At most one branch below fires, tried in this order: second, first, first+second, then the
     * three- and four-value sums for a double. An unmatched value changes nothing except through
     * the refill. For a double 3, spending 3 on (3,3,3,3) clears second, and the refill gives
     * (3,3,0,3). Spending 6 then clears first and second and moves fourth into first, leaving
     * (3,0,0,0).
     */
    public void consume(int value) {

        if(value==0)
            return ;

        // se é a segunda jogada
        if(this.second == value) {
            this.second=0;
        // ou se é a primeira jogada
        } else if(this.first == value) {
            this.first=0;
        // ou se é a jogada inteira
        } else if(this.first+this.second == value) {
            this.first=0;
            this.second=0;
        } else if(this.doubles && this.first+this.second+this.fourth == value) {
            this.fourth=0;
            this.first=0;
            this.second=0;
        // ou se for double
        } else if(this.doubles && this.first+this.second+this.third == value) {
            this.third=0;
            this.first=0;
            this.second=0;
        // ou se for double
        } else if(this.doubles && this.first+this.second+this.third+this.fourth == value) {
            this.fourth=0;
            this.third=0;
            this.first=0;
            this.second=0;
        }

        // SUBSTITUI FIRST POR RESTANTE
        if(this.doubles && this.first==0) {
            if(this.third>0) {
                this.first=this.third;
                this.third=0;
            } else if(this.fourth>0) {
                this.first=this.fourth;
                this.fourth=0;
            }
        }
        // SUBSTITUI SECOND POR RESTANTE
        if(this.doubles && this.second==0) {
            if(this.third>0) {
                this.second=this.third;
                this.third=0;
            } else if(this.fourth>0) {
                this.second=this.fourth;
                this.fourth=0;
            }
        }

    }

    /**
     * Mode 1 uses the first variant, and every other mode, 0 included, uses the second.
     */
    public void setSecond(int value) {
        switch (this.mode) {
            case 1:
                setSecondForMode1(value);
                break;
            default:
                setSecondForMode2(value);
                break;
        }
    }


    private synchronized void setSecondForMode1(int value) {
        // Only lowering second can shrink the slot count, so trimming is skipped otherwise.
        boolean cleanUniSlots = value<this.second;
        this.second = value;
        if(cleanUniSlots) {
            trimCache();
        }
    }
    private synchronized void setSecondForMode2(int value) {
        boolean relieveMultitude = value<this.second;
        this.second = value;
        if(relieveMultitude) {
            trimCache();
        }
    }

    public void trimCache() {
        switch (this.mode) {
            case 1:
                trimCacheMode1();
                break;
            default:
                trimCacheMode2();
                break;
        }
    }

    private synchronized void trimCacheMode1() {
        Object uniSlots = this.cache;
        int counterManager = 0;
        // The needed slots are ceilDivide(second, first) minus third, floored at 0. If that is
        // below fourth, entries from it up to fourth are nulled and fourth drops to it.
        int cellSlots = Math.max(counterManager, DiceMath.ceilDivide(this.second, this.first) - this.third);
        counterManager = this.fourth;
        if(cellSlots >= counterManager)
            return;
        Arrays.fill((PageSlot[])uniSlots, cellSlots, counterManager, null);
        this.fourth = cellSlots;
    }

    private synchronized void trimCacheMode2() {
        Object slots = this.cache;
        int counterManager = 0;
        // Same rule as mode 1, applied to the PageSlotAlt array.
        int cellSlots = Math.max(counterManager, CounterMath.ceilDivide(this.second, this.first) - this.third);
        counterManager = this.fourth;
        if(cellSlots >= counterManager)
            return;
        Arrays.fill((PageSlotAlt[])slots, cellSlots, counterManager, null);
        this.fourth = cellSlots;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                break;
            default:
                return super.toString();
        }
        // Packs the values as decimal digits, so (3,5,0,0) prints 3500 and a double 2 prints 2222,
        // which is the four-digit form parse reads back.
        int i1 = (this.first*10*10*10) + (this.second*10*10) + (this.third*10) + this.fourth;
        return Integer.toString(i1);
    }

}
