/*
 * Converts PeripheryRequest and PeripheryResponse messages to and from JSON with protobuf
 * JsonFormat. The printer and parser are built once in init, which Spring runs after construction,
 * and every conversion shares them. The json2Proto methods merge the JSON into a fresh builder and
 * build the message.
 */
package com.zalratro.txcontrol.util.text.format;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.google.protobuf.StringValue;
import com.google.protobuf.util.JsonFormat;

import jakarta.annotation.PostConstruct;

import lombok.SneakyThrows;

import org.springframework.stereotype.Component;

@Component
public class ProtobufUtils {

    private JsonFormat.Printer printer;

    private JsonFormat.Parser parser;

    @PostConstruct
    public void init() {
        // Registering StringValue lets Any fields that hold a StringValue be printed and parsed.
        JsonFormat.TypeRegistry registry = JsonFormat.TypeRegistry.newBuilder().add(StringValue.getDescriptor()).build();

        // The printer produces compact single-line JSON.
        this.printer = JsonFormat.printer().usingTypeRegistry(registry).omittingInsignificantWhitespace();
        this.parser = JsonFormat.parser().usingTypeRegistry(registry);
    }

    @SneakyThrows
    public String proto2Json(PeripheryRequest peripheryRequest) {
        return printer.print(peripheryRequest);
    }

    @SneakyThrows
    public String proto2Json(PeripheryResponse peripheryResponse) {
        return printer.print(peripheryResponse);
    }

    /**
     * Parse errors, including unknown fields, are rethrown unchecked by SneakyThrows.
     */
    @SneakyThrows
    public PeripheryRequest json2ProtoRequest(String json) {

        PeripheryRequest.Builder builder = PeripheryRequest.newBuilder();

        parser.merge(json, builder);

        return builder.build();
    }

    @SneakyThrows
    public PeripheryResponse json2ProtoResponse(String json) {

        PeripheryResponse.Builder builder = PeripheryResponse.newBuilder();

        parser.merge(json, builder);

        return builder.build();
    }
}
