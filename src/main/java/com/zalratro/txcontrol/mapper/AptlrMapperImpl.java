/*
 * Converts between the flat AptlrBus transfer object and the Aptlr entity, whose brno, tlrno and
 * cldept live in a nested AptlrId key. toAptlr packs those three fields into a new AptlrId through
 * aptlrBusToAptlrId. toAptlrBus unpacks them through three private readers that tolerate a missing
 * entity or key. The list methods call the single-object methods element by element, so a null
 * list gives null and a null element gives a null entry at the same position.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.dto.entities.AptlrBus;
import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;
import com.zalratro.txcontrol.jpa.entities.impl.AptlrId;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AptlrMapperImpl implements AptlrMapper {

    @Override
    public Aptlr toAptlr(AptlrBus aptlrBus) {
        if ( aptlrBus == null ) {
            return null;
        }

        Aptlr aptlr = new Aptlr();

        // Every call builds a fresh AptlrId, so two entities mapped from the same AptlrBus never
        // share one key object.
        aptlr.setAptlrId( aptlrBusToAptlrId( aptlrBus ) );
        aptlr.setTxdate( aptlrBus.getTxdate() );
        aptlr.setTxtime( aptlrBus.getTxtime() );
        aptlr.setCreateDate( aptlrBus.getCreateDate() );
        aptlr.setCreateEmp( aptlrBus.getCreateEmp() );
        aptlr.setLastUpdate( aptlrBus.getLastUpdate() );
        aptlr.setLastupdateEmp( aptlrBus.getLastupdateEmp() );

        return aptlr;
    }

    @Override
    public AptlrBus toAptlrBus(Aptlr aptlr) {
        if ( aptlr == null ) {
            return null;
        }

        AptlrBus aptlrBus = new AptlrBus();

        // An entity without an AptlrId yields brno 0, tlrno null and cldept 0 here; mapping that
        // result back with toAptlr gives a key holding exactly those values, not a null key.
        aptlrBus.setBrno( aptlrAptlrIdBrno( aptlr ) );
        aptlrBus.setTlrno( aptlrAptlrIdTlrno( aptlr ) );
        aptlrBus.setCldept( aptlrAptlrIdCldept( aptlr ) );
        aptlrBus.setTxdate( aptlr.getTxdate() );
        aptlrBus.setTxtime( aptlr.getTxtime() );
        aptlrBus.setCreateDate( aptlr.getCreateDate() );
        aptlrBus.setCreateEmp( aptlr.getCreateEmp() );
        aptlrBus.setLastUpdate( aptlr.getLastUpdate() );
        aptlrBus.setLastupdateEmp( aptlr.getLastupdateEmp() );

        return aptlrBus;
    }

    @Override
    public List<Aptlr> toAptlrLi(List<AptlrBus> aptlrBusLi) {
        if ( aptlrBusLi == null ) {
            return null;
        }

        // The list is sized to the input, and the output keeps the input order with exactly one
        // entry per element.
        List<Aptlr> list = new ArrayList<Aptlr>( aptlrBusLi.size() );
        for ( AptlrBus aptlrBus : aptlrBusLi ) {
            list.add( toAptlr( aptlrBus ) );
        }

        return list;
    }

    @Override
    public List<AptlrBus> toAptlrBusLi(List<Aptlr> aptlrLi) {
        if ( aptlrLi == null ) {
            return null;
        }

        List<AptlrBus> list = new ArrayList<AptlrBus>( aptlrLi.size() );
        for ( Aptlr aptlr : aptlrLi ) {
            list.add( toAptlrBus( aptlr ) );
        }

        return list;
    }

    protected AptlrId aptlrBusToAptlrId(AptlrBus aptlrBus) {
        // This helper is only reached from toAptlr after that method's own null check, so on that
        // path this branch never returns null.
        if ( aptlrBus == null ) {
            return null;
        }

        AptlrId aptlrId = new AptlrId();

        aptlrId.setBrno( aptlrBus.getBrno() );
        aptlrId.setTlrno( aptlrBus.getTlrno() );
        aptlrId.setCldept( aptlrBus.getCldept() );

        return aptlrId;
    }

    /**
     * Returns 0 when the entity or its key is null, because the result type is int and cannot
     * carry null; cldept below follows the same rule.
     */
    private int aptlrAptlrIdBrno(Aptlr aptlr) {
        if ( aptlr == null ) {
            return 0;
        }
        AptlrId aptlrId = aptlr.getAptlrId();
        if ( aptlrId == null ) {
            return 0;
        }
        int brno = aptlrId.getBrno();
        return brno;
    }

    /**
     * Unlike the int readers, this one passes null through when the entity, its key or the stored
     * tlrno is missing.
     */
    private String aptlrAptlrIdTlrno(Aptlr aptlr) {
        if ( aptlr == null ) {
            return null;
        }
        AptlrId aptlrId = aptlr.getAptlrId();
        if ( aptlrId == null ) {
            return null;
        }
        String tlrno = aptlrId.getTlrno();
        if ( tlrno == null ) {
            return null;
        }
        return tlrno;
    }

    private int aptlrAptlrIdCldept(Aptlr aptlr) {
        if ( aptlr == null ) {
            return 0;
        }
        AptlrId aptlrId = aptlr.getAptlrId();
        if ( aptlrId == null ) {
            return 0;
        }
        int cldept = aptlrId.getCldept();
        return cldept;
    }
}
